package iab;

/** The outcome of a billing step: the store's response code (0 is success) and a message. */
public final class DialogHolder {
    public final int response;
    public final String message;

    public DialogHolder(int response, String message) {
        this.response = response;
        this.message = message;
    }
}
