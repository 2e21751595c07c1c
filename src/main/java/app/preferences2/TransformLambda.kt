package app.preferences2

internal suspend fun TransformLambda(
    value: Preferences,
    block: suspend (Preferences) -> Preferences
): Preferences {
    val result = block(value)  // اجرای بلوک روی Preferences ورودی
    (result as MutablePreferences).frozen.set(true)  // قفل کردن نتیجه (immutable کردن)
    return result  // برگرداندن نتیجه
}
