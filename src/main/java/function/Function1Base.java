package function;

/** A one-argument Kotlin function under its decompiled name. */
public interface Function1Base extends lang.BaseFunction, kotlin.jvm.functions.Function1 {
}
