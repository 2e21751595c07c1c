package config;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Remote Config (not served by any registry): the cache of fetched values, kept in memory. */
public class ConfigCache {
    public Executor executor;
    public volatile ConfigContainer container;
}
