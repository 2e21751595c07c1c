package workers;

import java.util.concurrent.Callable;

import config.ConfigCache;
import config.ConfigContainer;

/** Stand-in for Firebase Remote Config (not served by any registry): writes fetched values to the cache. */
public class CacheCallable implements Callable<ConfigContainer> {
    public final ConfigCache cache;
    public final int kind;
    public final ConfigContainer container;

    public CacheCallable(ConfigCache cache, int kind, ConfigContainer container) {
        this.cache = cache;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public ConfigContainer call() {
        cache.container = container;
        return container;
    }
}
