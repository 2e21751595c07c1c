/*
 * Log listener that ignores every tag, message and level it receives, so these logs go nowhere.
 */
package app.handlers;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

public final class IronSourceLogListener implements LogListener {
    public final void onLog(IronSourceLogger.IronSourceTag tag, String message, int level) {
    }
}
