package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the store app's billing service (the store cannot be had here). It supports in-app
 * billing and answers every buy request as cancelled by the player, so nothing is ever paid. Only
 * a test may arm one purchase with armPurchase: the next request for that sku then gets a purchase
 * screen, and only that purchase's token can be consumed. The purchase data and its signature come
 * from whoever delivers the purchase screen's result; the app checks them against its own key.
 */
public final class StoreBillingService extends IInAppBillingService.Stub {
    private final Context context;
    private String armedSku;
    private String armedToken;

    public StoreBillingService(Context context) {
        this.context = context;
    }

    /** For tests: lets one purchase of sku, with purchaseToken, go through. */
    public void armPurchase(String sku, String purchaseToken) {
        armedSku = sku;
        armedToken = purchaseToken;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? 0 : 3;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle answer = new Bundle();
        if (sku == null || !sku.equals(armedSku)) {
            answer.putInt("RESPONSE_CODE", 1);
            return answer;
        }
        armedSku = null;
        answer.putInt("RESPONSE_CODE", 0);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
                new Intent("ir.cafebazaar.pardakht.PURCHASE").setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        if (purchaseToken == null || !purchaseToken.equals(armedToken)) {
            // Code 8 is the billing API's item-not-owned answer; any token but the armed one gets
            // it.
            return 8;
        }
        armedToken = null;
        return 0;
    }
}
