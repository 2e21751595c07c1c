/*
 * Defines the response codes, intent keys and item type of in-app billing version 3, and the
 * operations that a billing client must provide. Positive codes come from the store; the negative
 * IABHELPER codes are made by this code for failures on the device. A client is expected to
 * bracket each asynchronous operation with flagStartAsync and flagEndAsync.
 */
package iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import billing2.BillingCallback;

/** In-app billing (version 3) as the store's service speaks it: its codes, keys and operations. */
public abstract class IabConstants {
    /**
     * Store codes: 0 success, 1 cancelled by the user, 3 billing unavailable, 8 item not owned.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
    /**
     * Local codes, all negative so they never clash with the store's codes.
     */
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String BUY_INTENT = "BUY_INTENT";
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * Marks the start of an asynchronous operation; the name is kept for error messages.
     */
    public abstract void flagStartAsync(String operation);

    public abstract void flagEndAsync();

    /**
     * requestCode must come back through handleActivityResult so the result reaches the listener
     * given here.
     */
    public abstract void launchPurchaseFlow(Context context, Activity activity, String sku, int requestCode,
                                            BillingCallback listener, String payload);

    /**
     * signatureBase64 is the public key that checks the signature of the returned purchase.
     */
    public abstract boolean handleActivityResult(int requestCode, int resultCode, Intent data, String signatureBase64);

    public abstract IabResult consume(Context context, Purchase purchase);

    public abstract void dispose(Context context);
}
