package config;

/** Stand-in for Firebase Remote Config (not served by any registry): a fetched set of values. */
public class ConfigContainer {
}
