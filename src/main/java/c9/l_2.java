package c9;

/** The one-argument function type under its obfuscated name. */
public interface l_2 extends function.Function1Base {
}
