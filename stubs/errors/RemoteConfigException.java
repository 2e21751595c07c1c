package errors;

/** Stand-in for Firebase Remote Config (not served by any registry): a failed fetch. */
public class RemoteConfigException extends Exception {
    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
