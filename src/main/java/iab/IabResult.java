package iab;

/** The outcome of a billing step: the store's response code (0 is success) and a message. */
public final class IabResult {
    /**
     * Negative values are this client's IABHELPER codes; 0 and up come from the store.
     */
    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }
}
