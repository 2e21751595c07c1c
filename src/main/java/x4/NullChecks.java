package x4;

/** The null checks under their obfuscated class name. */
public final class NullChecks extends checks.NullChecks {
}
