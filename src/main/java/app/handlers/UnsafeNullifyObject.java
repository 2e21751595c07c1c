package app.handlers;

import sun.misc.Unsafe;

public abstract class UnsafeNullifyObject {
    // Clears the field if it still holds the expected value; retries only while it does.
    public static boolean compareAndNullify(Unsafe unsafe, Object obj, long j, Object obj2) {
        while (!unsafe.compareAndSwapObject(obj, j, obj2, null)) {
            if (unsafe.getObject(obj, j) != obj2) {
                return false;
            }
        }
        return true;
    }
}
