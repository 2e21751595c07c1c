package compat;

import android.content.Context;

/** System services looked up by class (API 23 and later). */
public final class ContextApi23 {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // The result is null when the class is not a system service.
        return context.getSystemService(serviceClass);
    }

    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
}
