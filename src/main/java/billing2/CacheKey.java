/*
 * Wraps the shared FalseSupplier as a Kotlin FunctionAdapter that compares by its delegate
 * function. Every instance holds the same singleton, so any two CacheKeys are equal and share a
 * hash code.
 */
package billing2;

import checks.NullChecks;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;

public final class CacheKey implements FunctionAdapter {
    public final Function0 key;

    public CacheKey() {
        super();

        FalseSupplier f = FalseSupplier.instance;
        key = f;
    }

    @Override
    public final Function getFunctionDelegate() {
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;

        // Objects that are not CacheKeys are never equal, even other adapters with the same
        // delegate.
        if (obj instanceof CacheKey) {
            Object obj2 = ((FunctionAdapter) obj).getFunctionDelegate();
            z = NullChecks.areEqual(key, obj2);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
