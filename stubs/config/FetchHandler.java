package config;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

import errors.RemoteConfigClientException;
import errors.RemoteConfigException;

/** Stand-in for Firebase Remote Config's fetch handler (not served by any registry): there is no backend to fetch from. */
public class FetchHandler {
    public static int[] backoffMinutes = {2, 4, 8, 16, 32, 64, 128, 256};
    public ConfigCache cacheClient;
    public Executor executor;

    public FetchResponse fetchFromBackend(String installationId, String token, Date date, Map headers) throws RemoteConfigException {
        throw new RemoteConfigClientException("No Remote Config backend.", null);
    }
}
