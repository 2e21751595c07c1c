package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow(val downstream: FlowCollector<PreferenceKey>, val holder: PreferenceHolder) :
    FlowCollector<Preferences> {

    /**
     * A missing key passes null into PreferenceKey, and holder is not used here.
     */
    override suspend fun emit(value: Preferences) {
        // Maps the stored preferences to a PreferenceKey and passes it on.
        downstream.emit(PreferenceKey(value[PreferenceKeys.valueKey]))
    }
}
