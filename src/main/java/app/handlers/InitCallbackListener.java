/*
 * Initialization listener whose completion callback does nothing.
 */
package app.handlers;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class InitCallbackListener implements InitializationListener {
    public final void onInitializationComplete() {
    }
}
