/*
 * Implements billing over the store's bound AIDL service. A purchase starts with
 * launchPurchaseFlow, which opens the store's buy screen and marks one asynchronous operation as
 * running. handleActivityResult ends that operation and checks the returned signature against the
 * app's public key. It then reports a parsed Purchase or an error result to the saved listener.
 * consume uses a purchase's token to mark it used. dispose unbinds the service and clears the
 * state, after which setup counts as not done.
 */
package iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import billing.IabLogger;
import billing2.BillingCallback;

/** Billing through the store's bound service; one asynchronous operation runs at a time. */
public final class ServiceBillingClient extends BillingClientBase {
    /** The asynchronous operation under way, "" when none is. */
    public String message = "";
    /**
     * Kept so that dispose can unbind the same connection that was bound.
     */
    public ServiceConnection connection;
    /**
     * Set by BillingServiceConnection when the service connects and cleared when it disconnects;
     * null means the store cannot be called.
     */
    public IInAppBillingService service;
    private boolean asyncInProgress;
    /**
     * Holds the listener between launching the buy screen and getting its result, because the
     * result arrives through the activity and not through this call.
     */
    private BillingCallback purchaseListener;

    public ServiceBillingClient(IabLogger logger) {
        this.logger = logger;
    }

    @Override
    public void flagStartAsync(String operation) {
        // Only one operation may run at a time. A second start throws and names both operations,
        // for example "launchPurchaseFlow" running while another starts.
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation (" + message + ") is in progress.");
        }
        message = operation;
        asyncInProgress = true;
    }

    @Override
    public void flagEndAsync() {
        message = "";
        asyncInProgress = false;
    }

    /** 0 when the store sells in-app items to packageName; 3 when there is no service. */
    public int isBillingSupported(String packageName) {
        if (service == null) {
            return BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
        }
        try {
            // Asks for API version 3 and the "inapp" type; a remote failure becomes the local code
            // -1001.
            return service.isBillingSupported(3, packageName, ITEM_TYPE_INAPP);
        } catch (RemoteException e) {
            return IABHELPER_REMOTE_EXCEPTION;
        }
    }

    @Override
    public void launchPurchaseFlow(Context context, Activity activity, String sku, int requestCode,
                                   BillingCallback listener, String payload) {
        // Marked first, so a second purchase cannot start while this one's buy screen is open.
        flagStartAsync("launchPurchaseFlow");
        try {
            Bundle buyIntent = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            int response = buyIntent.getInt(RESPONSE_CODE);
            // A refusal by the store ends the operation at once and reports the store's own code,
            // with no purchase.
            if (response != BILLING_RESPONSE_RESULT_OK) {
                logger.error("Unable to buy item, Error response: " + response);
                flagEndAsync();
                listener.onPurchaseResult(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            // The listener is saved only when the buy screen will really open, so an early failure
            // leaves no stale listener.
            purchaseListener = listener;
            PendingIntent pendingIntent = buyIntent.getParcelable(BUY_INTENT);
            // The result arrives through the activity with requestCode, which IabHelper compares
            // before handing it back here.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // Each failure ends the operation before reporting, so the listener may start a new
            // purchase at once.
            flagEndAsync();
            listener.onPurchaseResult(new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent."), null);
        } catch (RemoteException e) {
            flagEndAsync();
            listener.onPurchaseResult(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow"), null);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data, String signatureBase64) {
        // The operation ends as the result arrives, whatever the outcome.
        flagEndAsync();
        BillingCallback listener = purchaseListener;
        // The listener is taken and cleared, so each purchase result is reported once.
        purchaseListener = null;
        if (data == null) {
            listener.onPurchaseResult(new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result"), null);
            return true;
        }
        // A missing response code counts as success, so the result code decides the outcome.
        int response = data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        if (resultCode == Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
            String json = data.getStringExtra(INAPP_PURCHASE_DATA);
            String signature = data.getStringExtra(INAPP_DATA_SIGNATURE);
            // An OK purchase is reported only when its JSON is signed by the store key; a failed
            // check gives -1003 and no purchase.
            if (!verifyPurchase(signatureBase64, json, signature)) {
                listener.onPurchaseResult(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed."), null);
                return true;
            }
            try {
                listener.onPurchaseResult(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"),
                        new Purchase(ITEM_TYPE_INAPP, json, signature));
            } catch (JSONException e) {
                listener.onPurchaseResult(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // The screen closed normally but the store reports an error; its own code is passed
            // on.
            listener.onPurchaseResult(new IabResult(response, "Problem purchasing item."), null);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onPurchaseResult(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onPurchaseResult(new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response."), null);
        }
        return true;
    }

    /** Whether signature is the store's SHA1withRSA signature of json under the base64 X.509 public key. */
    private static boolean verifyPurchase(String base64PublicKey, String json, String signature) {
        // An empty key, JSON or signature fails at once, without a crypto attempt.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(json) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The key is base64 of an X.509 public key; the signature is base64 of SHA1withRSA
            // over the JSON bytes.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(json.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public IabResult consume(Context context, Purchase purchase) {
        // Without a token nothing can be consumed; the result names the sku and gives -1007.
        if (TextUtils.isEmpty(purchase.token)) {
            return new IabResult(IABHELPER_MISSING_TOKEN, "PurchaseInfo is missing token for sku: " + purchase.sku);
        }
        try {
            // Runs a blocking call on the service; ConsumeRunnable calls it from a worker thread.
            int response = service.consumePurchase(3, context.getPackageName(), purchase.token);
            if (response == BILLING_RESPONSE_RESULT_OK) {
                return new IabResult(response, "Successful consume of sku " + purchase.sku);
            }
            return new IabResult(response, "Error consuming sku " + purchase.sku);
        } catch (RemoteException e) {
            return new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming sku " + purchase.sku);
        }
    }

    @Override
    public void dispose(Context context) {
        setupDone = false;
        // Unbinds only when a connection and a context exist, so dispose may run before setup or
        // after an earlier dispose.
        if (connection != null && context != null) {
            context.unbindService(connection);
        }
        disposed = true;
        service = null;
        connection = null;
        purchaseListener = null;
    }
}
