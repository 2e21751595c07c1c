package function;

/** A no-argument Kotlin function under its decompiled name. */
public interface NoArgFunction extends lang.BaseFunction, kotlin.jvm.functions.Function0 {
}
