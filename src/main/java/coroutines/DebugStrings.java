package coroutines;

/** Debug strings: an object's identity as hex. */
public final class DebugStrings {
    public static String hexAddress(Object object) {
        // This uses the identity hash and ignores any overridden hashCode. The output is lowercase
        // hex with no prefix or padding, for example "1b6d3586".
        return Integer.toHexString(System.identityHashCode(object));
    }
}
