package app.preferences2

import java.util.Collections

internal suspend fun EditLambda(
    preferences: Preferences,
    block: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    // ساخت یک کپی قابل تغییر از Map داخلی Preferences
    val immutablePreferencesMap = Collections.unmodifiableMap((preferences as MutablePreferences).map)
    // toMutableMap copies the entries, so the block's edits never reach the input preferences'
    // map.
    val mutablePreferencesMap: MutableMap<Preferences.Key<*>, Any> = immutablePreferencesMap.toMutableMap()

    val mutablePreferences = MutablePreferences(mutablePreferencesMap, false)  // ایجاد شیء قابل تغییر
    block(mutablePreferences)  // اجرای بلوک که می‌تونه تغییراتی روی `mutablePreferences` بده

    return mutablePreferences  // برگرداندن نتیجه
}
