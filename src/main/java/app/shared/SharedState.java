package app.shared;

/** The shared default that every table reads strings with (FlatBuffers' default Utf8), made by the first table. */
public final class SharedState {
    /**
     * This is null until the first table sets it; every later reader shares that one instance.
     */
    public static SharedState instance;
}
