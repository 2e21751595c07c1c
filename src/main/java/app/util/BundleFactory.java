package app.util;

import androidx.tracing.Trace;

/** Whether trace sections are being recorded. */
public final class BundleFactory {
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
