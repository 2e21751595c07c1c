/*
 * Writes one string into the holder's DataStore under PreferenceKeys.valueKey, as a suspending
 * function object that takes a CoroutineScope, replacing any value already stored there.
 */
package app.preferences

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class PreferenceWriter(
    val holder: PreferenceHolder,
    val value: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the value in the holder's DataStore.
        with(PreferenceHolder) { holder.context.dataStore }.edit { preferences ->
            preferences[PreferenceKeys.valueKey] = value
        }
    }
}
