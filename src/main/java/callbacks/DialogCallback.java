package callbacks;

/** Told which slot the lucky wheel stopped on (1-based). */
public interface DialogCallback {
    void onItemSelected(int index);
}
