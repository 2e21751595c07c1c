package lang;

/** Kotlin's Function marker under its decompiled name. */
public interface BaseFunction extends kotlin.Function {
}
