package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource SDK (not served by any registry): receives the SDK's log lines. */
public interface LogListener {
    void onLog(IronSourceLogger.IronSourceTag tag, String message, int level);
}
