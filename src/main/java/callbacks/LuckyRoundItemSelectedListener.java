package callbacks;

/** Told which slot the lucky wheel stopped on (1-based). */
public interface LuckyRoundItemSelectedListener {
    /**
     * index runs from 1 to the item count; it is the same value that was passed to spin.
     */
    void onItemSelected(int index);
}
