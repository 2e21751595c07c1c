/*
 * Ends billing setup with one IabResult for the SetupFinishedListener. A failure reports code 3. A
 * connected service is first asked whether it sells in-app items to this package, and its answer
 * becomes the result code.
 */
package iab;

import purchase.SetupFinishedListener;

/** Ends billing setup: the store's answer on in-app billing, or that it cannot be reached. */
public final class SetupCallback {
    public final IabHelper helper;
    public final SetupFinishedListener listener;

    public SetupCallback(IabHelper helper, SetupFinishedListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    /**
     * Reports billing as unavailable with code 3, the same code the store uses.
     */
    public void onSetupFailed() {
        listener.onIabSetupFinished(new IabResult(IabConstants.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                "Billing service unavailable on device."));
    }

    public void onConnected() {
        // The cast expects the service-based client; the answer may be a store code or the local
        // remote-failure code, -1001.
        int response = ((ServiceBillingClient) helper.billingClient).isBillingSupported(helper.context.getPackageName());
        if (response == IabConstants.BILLING_RESPONSE_RESULT_OK) {
            listener.onIabSetupFinished(new IabResult(response, "Setup successful."));
        } else {
            listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
        }
    }
}
