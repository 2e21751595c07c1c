/*
 * Wraps one billing client for one purchase attempt. It guards each call with checks that the
 * helper is not disposed of and that the client is set up, then delegates to the client. After
 * dispose the helper drops its client and context, and any further use that reaches
 * checkNotDisposed throws.
 */
package iab;

import android.content.Context;
import android.content.Intent;

import billing.IabLogger;

/** The store billing of one purchase attempt; set up once, then disposed of. */
public final class IabHelper {
    public Context context;
    public final String signatureBase64;
    public final IabLogger logger = new IabLogger();
    public BillingClientBase billingClient;
    public int requestCode;
    public boolean disposed;

    public IabHelper(Context context, String base64PublicKey) {
        // Keeps the application context and not the caller's screen, so the helper can outlive the
        // screen that created it.
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    public void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (billingClient == null || !billingClient.setupDone) {
            logger.error("Illegal state for operation (" + operation + "): IAB helper is not set up.");
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /** Hands a purchase screen's result on; false when it is not this helper's purchase. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A different request code belongs to another screen result. The method returns false
        // before any state check, so those results pass through even after disposal.
        if (requestCode != this.requestCode) {
            return false;
        }
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        return billingClient.handleActivityResult(requestCode, resultCode, data, signatureBase64);
    }

    public IabResult consume(Purchase purchase) {
        checkNotDisposed();
        checkSetupDone("consume");
        return billingClient.consume(context, purchase);
    }

    /**
     * The client is disposed of while context is still set, because unbinding the service needs
     * it; the fields are cleared only after that.
     */
    public void dispose() {
        if (billingClient != null) {
            billingClient.dispose(context);
        }
        billingClient = null;
        disposed = true;
        context = null;
    }
}
