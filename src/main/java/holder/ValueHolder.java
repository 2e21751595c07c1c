package holder;

/** A mutable int: the coins that the lucky wheel gave. */
public final class ValueHolder {
    /**
     * Public and mutable: anyone holding this holder sees later writes.
     */
    public int value;
}
