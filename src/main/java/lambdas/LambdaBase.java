package lambdas;

/** Kotlin's lambda base class (it carries the arity) under its decompiled name. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
