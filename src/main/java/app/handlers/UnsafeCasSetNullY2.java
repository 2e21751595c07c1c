package app.handlers;

import com.adivery.sdk.y2_2;

import sun.misc.Unsafe;

public abstract class UnsafeCasSetNullY2 {
    // Sets the field only if it is still null; retries while it stays null.
    public static boolean compareAndSetFromNull(Unsafe unsafe, Object obj, long j, y2_2.a_2 value) {
        while (!unsafe.compareAndSwapObject(obj, j, null, value)) {
            if (unsafe.getObject(obj, j) != null) {
                return false;
            }
        }
        return true;
    }
}
