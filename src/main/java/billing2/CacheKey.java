package billing2;

import lambdas.PriceTier;

import checks.NullChecks;

/**
 * key is always FalseSupplier.instance, so any two CacheKeys are equal and share one hash code.
 */
public final class CacheKey implements PriceTier {
    public final function.NoArgFunction key;

    public CacheKey() {
        super();

        FalseSupplier f = FalseSupplier.instance;
        key = f;
    }

    @Override
    public final lang.BaseFunction getDelegate() {
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;

        if (obj instanceof CacheKey) {
            Object obj2 = ((PriceTier) obj).getDelegate();
            z = NullChecks.areEqual(key, obj2);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
