package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings and progress, kept in the "Prefs" shared preferences. */
public final class PrefManager {
    /**
     * Open to other classes, so edits made straight through it skip these helpers but still share
     * the same "Prefs" file.
     */
    public final SharedPreferences prefs;

    /**
     * Every instance opens the same "Prefs" file, so a value put through one instance reads back
     * through any other.
     */
    public PrefManager(Context context, int mode) {
        this.prefs = context.getSharedPreferences("Prefs", mode);
    }

    /** An on/off setting or offer; on until it is turned off, so a key never stored reads as true. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, true);
    }

    /**
     * Same as getBoolean, so a key never stored counts as enabled.
     */
    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        // apply() writes to disk in the background; a read right after still sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
