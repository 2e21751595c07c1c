package app.handlers;

import sun.misc.Unsafe;

public abstract class UnsafeCasSetNull {
    // Sets the field only if it is still null; retries while it stays null.
    public static boolean compareAndSetFromNull(Unsafe unsafe, Object obj, long j, Object obj2) {
        while (!unsafe.compareAndSwapObject(obj, j, null, obj2)) {
            if (unsafe.getObject(obj, j) != null) {
                return false;
            }
        }
        return true;
    }
}
