package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Owns the app's DataStore of preferences, reached as context.dataStore inside with(PreferenceHolder). */
class PreferenceHolder(val context: Context) {
    companion object {
        /**
         * The delegate keeps one DataStore per process for the "settings" file; do not open
         * another DataStore on that file.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
    }
}
