package app.preferences

import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the app's DataStore. */
object PreferenceKeys {
    /**
     * The stored name is "value"; renaming it leaves already saved data unread.
     */
    val valueKey = stringPreferencesKey("value")
}
