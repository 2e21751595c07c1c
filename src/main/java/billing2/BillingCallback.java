package billing2;

import android.content.Context;
import android.os.Handler;

import androidx.datastore.preferences.protobuf.i_2;

import com.dorteren.emojistan.Activity.MainActivity;
import com.dorteren.emojistan.MyApplication;

import java.util.ArrayList;

import core.MultiRunnable;

import iab.DialogHolder;
import iab.ContactsPanel;
import iab.IabConstants;
import iab.IabHelper;

import ads.AdController;

import util.NullChecks;

public final class BillingCallback {
    public final MainActivity activity;

    public BillingCallback(MainActivity mainActivity) {
        super();

        activity = mainActivity;
    }

    public final void onPurchaseResult(DialogHolder iabResult, ContactsPanel purchase) {
        MainActivity mainActivity = activity;
        NullChecks.checkParameter("this$0", mainActivity);

        // Any nonzero response counts as failure and ends here after onPurchaseFailed.
        if (iabResult.response == 0 ^ true) {
            mainActivity.onPurchaseFailed();
            NullChecks.checkExpression("getMessage(...)", iabResult.message);
            return;
        }

        // Purchases for any sku other than the activity's current one are ignored.
        if (NullChecks.areEqual
                (
                purchase.sku,
                        mainActivity.sku
        )
        ) {
            i_2.C("Okkkkkkk");
            IabHelper iabHelper = mainActivity.iabHelper;
            NullChecks.checkNotNull(iabHelper);
            BillingCallback consumeCallback = mainActivity.consumeCallback;
            // These checks run before flagStartAsync, so a check that throws leaves no operation
            // marked as started.
            iabHelper.checkNotDisposed();
            iabHelper.checkSetupDone("consume");
            ArrayList arrayList = new ArrayList();
            arrayList.add(purchase);
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one.
            Handler handler = new Handler();
            ((IabConstants) iabHelper.connection).flagStartAsync("consume");
            // Consumption runs on a new thread, and the list holds only this one purchase.
            new Thread(new MultiRunnable(iabHelper, arrayList, consumeCallback, handler, null, 2)).start();
        }
    }

    public final void onSetupFinished(DialogHolder iabResult) {
        MainActivity mainActivity = activity;
        NullChecks.checkParameter("this$0", mainActivity);
        // The ad controller is hidden whether setup succeeds or fails.
        if (iabResult.response == 0) {
            AdController adController = mainActivity.adController;
            NullChecks.checkNotNull(adController);
            adController.hide();
            i_2.C("Success setting up In-app Billing");
            IabHelper iabHelper = mainActivity.iabHelper;
            NullChecks.checkNotNull(iabHelper);
            String str = mainActivity.sku;
            int i2 = mainActivity.requestCode;
            BillingCallback listener = mainActivity.purchaseCallback;
            String payload = mainActivity.payload;
            iabHelper.checkNotDisposed();
            iabHelper.checkSetupDone("launchPurchaseFlow");
            // requestCode is stored on the helper before the flow starts. It is taken from the
            // activity together with sku and payload.
            iabHelper.requestCode = i2;
            ((IabConstants) iabHelper.connection).launchPurchaseFlow((Context) iabHelper.context, mainActivity, str, i2, listener, payload);
        } else {
            AdController adController2 = mainActivity.adController;
            NullChecks.checkNotNull(adController2);
            adController2.hide();
            // Failure clears the process-wide billingSupported flag, and nothing here sets it
            // back.
            MyApplication.billingSupported = false;
        }
    }
}
