package app.handlers;

import com.adivery.sdk.a3_2;

import sun.misc.Unsafe;

public abstract class UnsafeNullifyA3 {
    // Clears the field if it still holds the expected value; retries only while it does.
    public static boolean compareAndNullify(Unsafe unsafe, Object obj, long j, a3_2 expected) {
        while (!unsafe.compareAndSwapObject(obj, j, expected, null)) {
            if (unsafe.getObject(obj, j) != expected) {
                return false;
            }
        }
        return true;
    }
}
