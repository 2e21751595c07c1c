package installations;

/** Stand-in for Firebase Installations (not served by any registry): an installation's auth token. */
public class InstallationToken {
    public String token;
}
