package app.handlers;

import com.adivery.sdk.y2_2;

import sun.misc.Unsafe;

public abstract class UnsafeCasSwapY2 {
    // Swaps in the new value while the field still holds the expected one.
    public static boolean compareAndSwap(Unsafe unsafe, Object obj, long j, y2_2.h_2 expected, Object obj2) {
        while (!unsafe.compareAndSwapObject(obj, j, expected, obj2)) {
            if (unsafe.getObject(obj, j) != expected) {
                return false;
            }
        }
        return true;
    }
}
