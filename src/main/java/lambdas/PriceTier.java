package lambdas;

/** Kotlin's FunctionAdapter: a SAM adapter that hands out the function it wraps. */
public interface PriceTier {
    lang.BaseFunction getDelegate();
}
