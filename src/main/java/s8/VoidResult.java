package s8;

/** The value a callback returns when it has nothing to return (Kotlin's Unit). */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
