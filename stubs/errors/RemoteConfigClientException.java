package errors;

/** Stand-in for Firebase Remote Config (not served by any registry): a fetch that failed on this side. */
public class RemoteConfigClientException extends RemoteConfigException {
    public RemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
