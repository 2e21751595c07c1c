package billing2;

import lambdas.LambdaBase;

public final class FalseSupplier extends LambdaBase implements function.NoArgFunction {

    /**
     * Shared instance with arity 0; invoke always returns Boolean.FALSE.
     */
    public static final FalseSupplier instance = new FalseSupplier(0);

    public FalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
