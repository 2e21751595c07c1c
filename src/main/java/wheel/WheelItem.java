package wheel;

/** One slot of the lucky wheel: its label (the coins it gives) and its colour. */
public final class WheelItem {
    /**
     * Both fields are mutable and start as null and 0 until set.
     */
    public String text;
    public int color;
}
