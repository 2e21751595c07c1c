package app.preferences2

import java.util.concurrent.atomic.AtomicBoolean

/** Preferences under typed keys (datastore-preferences-core's shape; its mutable class is internal there). */
abstract class Preferences {
    /**
     * Keys compare by name only, so two Keys with the same name address the same entry.
     */
    data class Key<T>(val name: String)
}

/** Preferences that can be changed until they are frozen. */
class MutablePreferences(val map: MutableMap<Preferences.Key<*>, Any>, startFrozen: Boolean) : Preferences() {
    val frozen = AtomicBoolean(startFrozen)
}
