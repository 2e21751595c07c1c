package app.preferences

/** The stored string, or null when none is stored. */
data class PreferenceKey(val value: String?)
