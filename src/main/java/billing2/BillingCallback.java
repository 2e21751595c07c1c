/*
 * Takes in-app billing results for MainActivity through three steps. A finished setup launches the
 * purchase flow. A successful purchase of the expected sku starts consumption on a new thread. A
 * finished consumption credits the pending coins and shows the payment result. Before setup ends,
 * the activity's iabHelper, sku, requestCode, payload, purchaseCallback, consumeCallback and
 * loadingDialog must already be set. State is shared through those activity fields and through
 * static MyApplication fields.
 */
package billing2;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import helpers.GameUtils;

import com.dorteren.emojistan.Activity.MainActivity;
import com.dorteren.emojistan.MyApplication;

import java.util.ArrayList;

import iab.ConsumeRunnable;

import iab.IabResult;
import iab.Purchase;
import iab.IabConstants;
import iab.IabHelper;

import app.dialog.ShopDialogs;
import prefs.PrefManager;
import progress.LoadingDialog;

import checks.NullChecks;

public final class BillingCallback {
    public final MainActivity activity;

    public BillingCallback(MainActivity mainActivity) {
        super();

        activity = mainActivity;
    }

    public final void onPurchaseResult(IabResult iabResult, Purchase purchase) {
        MainActivity mainActivity = activity;
        NullChecks.checkParameter("this$0", mainActivity);

        // Equality binds before XOR, so this reads as response != 0. Any nonzero response is
        // treated as a failure and nothing is consumed.
        if (iabResult.response == 0 ^ true) {
            mainActivity.onPurchaseFailed();
            NullChecks.checkExpression("getMessage(...)", iabResult.message);
            return;
        }

        // Only a purchase whose sku matches the one the activity asked for is consumed. Any other
        // sku falls through with no callback and no dialog.
        if (NullChecks.areEqual
                (
                purchase.sku,
                        mainActivity.sku
        )
        ) {
            GameUtils.log("Okkkkkkk");
            IabHelper iabHelper = mainActivity.iabHelper;
            NullChecks.checkNotNull(iabHelper);
            BillingCallback consumeCallback = mainActivity.consumeCallback;
            // The helper must be neither disposed nor unfinished with setup; both checks run
            // before the async operation is flagged.
            iabHelper.checkNotDisposed();
            iabHelper.checkSetupDone("consume");
            ArrayList arrayList = new ArrayList();
            arrayList.add(purchase);
            // Created on the calling thread, so it binds to that thread's Looper before being
            // handed to the worker.
            Handler handler = new Handler();
            ((IabConstants) iabHelper.billingClient).flagStartAsync("consume");
            // The single purchase is consumed off the calling thread, and consumeCallback is read
            // from the activity as the listener.
            new Thread(new ConsumeRunnable(iabHelper, arrayList, consumeCallback, handler, null, 2)).start();
        }
    }

    public final void onSetupFinished(IabResult iabResult) {
        MainActivity mainActivity = activity;
        NullChecks.checkParameter("this$0", mainActivity);
        // The loading dialog is hidden whether setup succeeds or fails.
        if (iabResult.response == 0) {
            LoadingDialog adController = mainActivity.loadingDialog;
            NullChecks.checkNotNull(adController);
            adController.hide();
            GameUtils.log("Success setting up In-app Billing");
            IabHelper iabHelper = mainActivity.iabHelper;
            NullChecks.checkNotNull(iabHelper);
            String str = mainActivity.sku;
            int i2 = mainActivity.requestCode;
            BillingCallback listener = mainActivity.purchaseCallback;
            String payload = mainActivity.payload;
            iabHelper.checkNotDisposed();
            iabHelper.checkSetupDone("launchPurchaseFlow");
            // The request code is stored on the helper before the flow is launched with the same
            // code.
            iabHelper.requestCode = i2;
            ((IabConstants) iabHelper.billingClient).launchPurchaseFlow((Context) iabHelper.context, mainActivity, str, i2, listener, payload);
        } else {
            LoadingDialog adController2 = mainActivity.loadingDialog;
            NullChecks.checkNotNull(adController2);
            adController2.hide();
            // A failed setup marks billing as unsupported for the whole app and launches no
            // purchase.
            MyApplication.billingSupported = false;
        }
    }

    /**
     * The bought pack was consumed: its coins go onto the balance and the player counts as paying.
     * Either way the player is told how the payment ended.
     */
    public final void onConsumeFinished(Purchase purchase, IabResult result) {
        MainActivity mainActivity = activity;
        PrefManager prefManager = new PrefManager(mainActivity, 4);
        TextView coinsView = MyApplication.coinsView;
        // Any nonzero response shows result 0 and adds no coins; pendingCoins and isPaying are
        // left untouched.
        if (result.response != 0) {
            new ShopDialogs(mainActivity, prefManager, coinsView, 1).showPaymentResult(0);
            return;
        }
        GameUtils.addCoins(coinsView, prefManager, MyApplication.pendingCoins);
        MyApplication.isPaying = true;
        new ShopDialogs(mainActivity, prefManager, coinsView, 1).showPaymentResult(1);
    }
}
