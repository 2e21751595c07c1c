package config;

/** Stand-in for Firebase Remote Config (not served by any registry): what a fetch returned; status 0 carries new values. */
public class FetchResponse {
    public int status;
    public ConfigContainer container;
}
