package x4;

/** The null checks under their second obfuscated class name. */
public final class e_2 extends checks.NullChecks {
}
