/*
 * Builds the shop-related dialogs and starts coin purchases. The kind set at construction decides
 * what showDialog shows: 0 builds a prize wheel with ten segments, and any other value builds a
 * shop whose seven cards are wired to ShopClickHandler. startBilling chooses a payment gateway by
 * checking whether a store app is installed, and stores the pending coins and coin label in static
 * fields of MyApplication. For the store gateway it then binds that store's billing service
 * through a fresh IabHelper, and the result arrives asynchronously through SetupFinishedListener.
 * showPaymentResult shows the outcome, and on failure it offers a help link that ClickHandler's
 * default branch handles.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.Activity.MainActivity;
import com.dorteren.emojistan.LuckyWheel.LuckyWheelView;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ads.AdHelper;
import billing.IabLogger;
import checks.NullChecks;
import prefs.PrefManager;
import holder.ValueHolder;
import iab.BillingClientBase;
import iab.BillingServiceConnection;
import iab.IabHelper;
import iab.ServiceBillingClient;
import iab.SetupCallback;
import progress.LoadingDialog;
import purchase.SetupFinishedListener;
import wheel.WheelItem;
import helpers.GameUtils;

public final class ShopDialogs {
    /**
     * Host for every dialog. startBilling also casts it to MainActivity, so purchases require the
     * host to be a MainActivity.
     */
    public final Activity activity;
    public final PrefManager prefManager;
    /**
     * Coin label. The constructor does not check it, but startBilling requires it to be non-null
     * on its purchase path.
     */
    public final TextView tCoins;
    /**
     * In showDialog, 0 selects the wheel and every other value selects the shop.
     */
    public final int kind;

    public ShopDialogs(Activity activity, PrefManager prefManager, TextView tCoins, int kind) {
        this.kind = kind;
        // Both branches run the same check and assignments, so kind affects only showDialog.
        // prefManager and tCoins may be null at this point.
        if (kind != 1) {
            NullChecks.checkParameter("activity", activity);
            this.activity = activity;
            this.prefManager = prefManager;
            this.tCoins = tCoins;
            return;
        }
        NullChecks.checkParameter("activity", activity);
        this.activity = activity;
        this.prefManager = prefManager;
        this.tCoins = tCoins;
    }

    public final void showDialog() {
        switch (this.kind) {
            case 0:
                // Every dialog here uses the same setup order. The title feature must be requested
                // before setContentView, or the platform rejects it. The window background is then
                // cleared so only the layout's drawn content is visible, and the animation and
                // decor flags are applied afterwards.
                Dialog dialog2 = new Dialog(this.activity, R.style.DialogTheme);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window2 = dialog2.getWindow();
                NullChecks.checkNotNull(window2);
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setContentView(R.layout.dialog_lucky_wheel);
                Window window3 = dialog2.getWindow();
                NullChecks.checkNotNull(window3);
                window3.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window dialogWindow3 = dialog2.getWindow();
                if (dialogWindow3 != null) {
                    View decorView3 = dialogWindow3.getDecorView();
                    if (decorView3 != null) {
                        decorView3.setSystemUiVisibility(4871);
                    }
                }
                View findViewById = dialog2.findViewById(R.id.iv_close);
                NullChecks.checkValue("findViewById(...)", findViewById);
                ImageView ivClose = (ImageView) findViewById;
                View findViewById2 = dialog2.findViewById(R.id.luckyWheel);
                NullChecks.checkValue("findViewById(...)", findViewById2);
                LuckyWheelView luckyWheelView = (LuckyWheelView) findViewById2;
                View findViewById3 = dialog2.findViewById(R.id.tv_rotation);
                NullChecks.checkValue("findViewById(...)", findViewById3);
                TextView tvRotation = (TextView) findViewById3;
                View findViewById4 = dialog2.findViewById(R.id.rl_native);
                NullChecks.checkValue("findViewById(...)", findViewById4);
                RelativeLayout rlNative = (RelativeLayout) findViewById4;
                View findViewById5 = dialog2.findViewById(R.id.native_ad);
                NullChecks.checkValue("findViewById(...)", findViewById5);
                AdiveryNativeAdView nativeAd2 = (AdiveryNativeAdView) findViewById5;
                // A separate AdHelper created with kind 0 loads the native ad into the ad view,
                // and the enclosing container is passed along with it.
                new AdHelper(this.activity, this.prefManager, 0).loadNativeAd(nativeAd2, rlNative);
                // The ten segments keep a fixed order: the values 40, 25, 20, 30, 50, then the
                // same five again. Each value is always paired with the same color, so segment i
                // and segment i+5 look identical.
                ArrayList<WheelItem> list3 = new ArrayList<>();
                // Mutable holder that this method hands only to DialogCallbackHolder, so it
                // carries state between the wheel and its result callback.
                ValueHolder points2 = new ValueHolder();
                WheelItem one2 = new WheelItem();
                one2.text = "40";
                one2.color = ContextCompat.getColor(this.activity, R.color.green2);
                list3.add(one2);
                WheelItem two2 = new WheelItem();
                two2.text = "25";
                two2.color = ContextCompat.getColor(this.activity, R.color.red);
                list3.add(two2);
                WheelItem three2 = new WheelItem();
                three2.text = "20";
                three2.color = ContextCompat.getColor(this.activity, R.color.blue);
                list3.add(three2);
                WheelItem four2 = new WheelItem();
                four2.text = "30";
                four2.color = ContextCompat.getColor(this.activity, R.color.purple);
                list3.add(four2);
                WheelItem five2 = new WheelItem();
                five2.text = "50";
                five2.color = ContextCompat.getColor(this.activity, R.color.orange);
                list3.add(five2);
                WheelItem six2 = new WheelItem();
                six2.text = "40";
                six2.color = ContextCompat.getColor(this.activity, R.color.green2);
                list3.add(six2);
                WheelItem seven2 = new WheelItem();
                seven2.text = "25";
                seven2.color = ContextCompat.getColor(this.activity, R.color.red);
                list3.add(seven2);
                WheelItem eight2 = new WheelItem();
                eight2.text = "20";
                eight2.color = ContextCompat.getColor(this.activity, R.color.blue);
                list3.add(eight2);
                WheelItem nine2 = new WheelItem();
                nine2.text = "30";
                nine2.color = ContextCompat.getColor(this.activity, R.color.purple);
                list3.add(nine2);
                WheelItem ten2 = new WheelItem();
                ten2.text = "50";
                ten2.color = ContextCompat.getColor(this.activity, R.color.orange);
                list3.add(ten2);
                luckyWheelView.setData(list3);
                // nextInt(10) returns 0 to 9, so the wheel turns 15 to 24 rounds. For example, a
                // draw of 3 gives 18 rounds.
                luckyWheelView.setRound(new Random().nextInt(10) + 15);
                // The selection callback receives this instance, the shared holder and the dialog,
                // so it can reach the shop's fields and the open dialog.
                luckyWheelView.setLuckyRoundItemSelectedListener(new DialogCallbackHolder(this, points2, dialog2));
                ivClose.setOnClickListener(new ActionClickListener(this, ivClose, dialog2, 7));
                // The spin button's listener is given the wheel view instead of the dialog, and
                // code 8 selects its action inside ActionClickListener.
                tvRotation.setOnClickListener(new ActionClickListener(this, tvRotation, luckyWheelView, 8));
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
                return;
            default:
                Dialog dialog = new Dialog(this.activity, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                NullChecks.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_shop);
                Window window4 = dialog.getWindow();
                NullChecks.checkNotNull(window4);
                window4.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window dialogWindow2 = dialog.getWindow();
                if (dialogWindow2 != null) {
                    View decorView2 = dialogWindow2.getDecorView();
                    if (decorView2 != null) {
                        decorView2.setSystemUiVisibility(4871);
                    }
                }
                View findViewById6 = dialog.findViewById(R.id.iv_close);
                NullChecks.checkValue("findViewById(...)", findViewById6);
                ImageView ivClose2 = (ImageView) findViewById6;
                View findViewById7 = dialog.findViewById(R.id.cv_item_38000);
                NullChecks.checkValue("findViewById(...)", findViewById7);
                CardView item38000 = (CardView) findViewById7;
                View findViewById8 = dialog.findViewById(R.id.tv_off);
                NullChecks.checkValue("findViewById(...)", findViewById8);
                TextView tvOff = (TextView) findViewById8;
                View findViewById9 = dialog.findViewById(R.id.cv_item_700);
                NullChecks.checkValue("findViewById(...)", findViewById9);
                CardView item700 = (CardView) findViewById9;
                View findViewById10 = dialog.findViewById(R.id.cv_item_1700);
                NullChecks.checkValue("findViewById(...)", findViewById10);
                CardView item1700 = (CardView) findViewById10;
                View findViewById11 = dialog.findViewById(R.id.cv_item_6000);
                NullChecks.checkValue("findViewById(...)", findViewById11);
                CardView item6000 = (CardView) findViewById11;
                View findViewById12 = dialog.findViewById(R.id.cv_item_12500);
                NullChecks.checkValue("findViewById(...)", findViewById12);
                CardView item12500 = (CardView) findViewById12;
                View findViewById13 = dialog.findViewById(R.id.cv_item_25000);
                NullChecks.checkValue("findViewById(...)", findViewById13);
                CardView item25000 = (CardView) findViewById13;
                View findViewById14 = dialog.findViewById(R.id.cv_item_30000);
                NullChecks.checkValue("findViewById(...)", findViewById14);
                CardView item30000 = (CardView) findViewById14;
                View findViewById15 = dialog.findViewById(R.id.rl_native);
                NullChecks.checkValue("findViewById(...)", findViewById15);
                RelativeLayout rlNative2 = (RelativeLayout) findViewById15;
                View findViewById16 = dialog.findViewById(R.id.native_ad);
                NullChecks.checkValue("findViewById(...)", findViewById16);
                AdiveryNativeAdView nativeAd = (AdiveryNativeAdView) findViewById16;
                new AdHelper(this.activity, this.prefManager, 0).loadNativeAd(nativeAd, rlNative2);
                // ORs bit 16 into the current paint flags, which keeps every flag already set on
                // the label.
                tvOff.setPaintFlags(tvOff.getPaintFlags() | 16);
                ivClose2.setOnClickListener(new ActionClickListener(this, ivClose2, dialog, 13));
                // The indexes 0 to 6 passed to ShopClickHandler tell it which card was tapped.
                // Reordering these lines changes the index each card reports.
                item38000.setOnClickListener(new ShopClickHandler(this, item38000, 0));
                item700.setOnClickListener(new ShopClickHandler(this, item700, 1));
                item1700.setOnClickListener(new ShopClickHandler(this, item1700, 2));
                item6000.setOnClickListener(new ShopClickHandler(this, item6000, 3));
                item12500.setOnClickListener(new ShopClickHandler(this, item12500, 4));
                item25000.setOnClickListener(new ShopClickHandler(this, item25000, 5));
                item30000.setOnClickListener(new ShopClickHandler(this, item30000, 6));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
        }
    }

    public final void startBilling(int coin, String productId) {
        Context activity = this.activity;
        PackageManager packageManager = activity.getPackageManager();
        NullChecks.checkValue("getPackageManager(...)", packageManager);
        String gateway = "zarinpal";
        try {
            packageManager.getPackageInfo("com.farsitel.bazaar", 1);
            gateway = "bazaar";
        } catch (PackageManager.NameNotFoundException exception) {
            // Bazaar is not installed; keep the default gateway
        }
        MyApplication application = MyApplication.instance;
        GameUtils.log("gateway: ".concat(gateway));
        if (gateway.equals("bazaar") || gateway.equals("myket")) {
            // This cast requires the host to be MainActivity. Otherwise ClassCastException is
            // thrown before any purchase state is written.
            MainActivity activity2 = (MainActivity) activity;
            TextView tCoins = this.tCoins;
            NullChecks.checkParameter("tCoins", tCoins);
            // The coins and label go into static fields so they remain reachable after this method
            // returns, while the purchase completes through callbacks.
            MyApplication.pendingCoins = coin;
            MyApplication.coinsView = tCoins;
            LoadingDialog loadingDialog = activity2.loadingDialog;
            NullChecks.checkNotNull(loadingDialog);
            loadingDialog.show();
            // The gateway and SKU are recorded on the activity, which also owns the billing helper
            // created below.
            activity2.gateway = gateway;
            activity2.sku = productId;
            if (!NullChecks.areEqual(gateway, "bazaar") && !NullChecks.areEqual(activity2.gateway, "myket")) {
                MyApplication.purchaseStarted = true;
                LoadingDialog loadingDialog2 = activity2.loadingDialog;
                NullChecks.checkNotNull(loadingDialog2);
                loadingDialog2.dismiss();
                activity2.startActivity(null);
            } else {
                // Connecting Bazaar service
                MyApplication.purchaseStarted = true;
                LoadingDialog loadingDialog2 = activity2.loadingDialog;
                NullChecks.checkNotNull(loadingDialog2);
                loadingDialog2.show();
                IabHelper bazaarBillingHelper = activity2.iabHelper;
                // Any earlier helper is disposed and cleared first, so the activity holds at most
                // one billing helper at a time.
                if (bazaarBillingHelper != null) {
                    bazaarBillingHelper.dispose();
                    activity2.iabHelper = null;
                }
                IabHelper iabHelper = new IabHelper(activity2, activity2.billingKey);
                activity2.iabHelper = iabHelper;
                SetupFinishedListener setupListener = new SetupFinishedListener(activity2);
                // Setup has to run on a fresh helper. checkNotDisposed guards against a disposed
                // one, and a non-null billingClient means setup already ran, which throws
                // IllegalStateException.
                iabHelper.checkNotDisposed();
                if ((BillingClientBase) iabHelper.billingClient != null) {
                    throw new IllegalStateException("IAB helper is already set up.");
                }
                IabLogger logger = (IabLogger) iabHelper.logger;
                logger.debug("Starting in-app billing setup.");
                ServiceBillingClient billingClient = new ServiceBillingClient(logger);
                // setupDone is set to false and the message to empty, which resets the client's
                // state before its connection is attached.
                billingClient.setupDone = false;
                billingClient.message = "";
                SetupCallback serviceConnection2 = new SetupCallback(iabHelper, setupListener);
                // The client is attached to the helper before the bind starts, so the helper holds
                // it whichever way setup ends.
                iabHelper.billingClient = billingClient;
                Context context = (Context) iabHelper.context;
                logger.debug("Starting in-app billing setup.");
                billingClient.connection = new BillingServiceConnection(billingClient, serviceConnection2);
                Intent serviceIntent = new Intent("ir.cafebazaar.pardakht.InAppBillingService.BIND");
                serviceIntent.setPackage(BillingClientBase.PACKAGE_NAME);
                // The bind is tried only when at least one service in the store package answers
                // the bind action. A null or empty list goes straight to the failure path.
                List<ResolveInfo> resolvedIntents = context.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (resolvedIntents != null && !resolvedIntents.isEmpty()) {
                    try {
                        // A false return from bindService reports failure at once. A true return
                        // ends this method, and setup continues later through
                        // BillingServiceConnection and SetupCallback.
                        if (!context.bindService(serviceIntent, billingClient.connection, 1)) {
                            serviceConnection2.onSetupFailed();
                        }
                        return;
                    } catch (Exception exception) {
                        // binding failed; reported below
                    }
                }
                // Reached when no service resolved or bindService threw. Both cases end in
                // onSetupFailed.
                logger.debug("Billing service can't connect. result = false");
                serviceConnection2.onSetupFailed();
            }
        }
    }

    /**
     * Shows the result of a payment. When success is 1, the help link is hidden and the success
     * text is shown. Any other value, for example 0, shows the error text with the help link
     * visible.
     */
    public final void showPaymentResult(int success) {
        Dialog dialog2 = new Dialog(this.activity, R.style.DialogTheme);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window3 = dialog2.getWindow();
        NullChecks.checkNotNull(window3);
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.setContentView(R.layout.dialog_verify_payment);
        Window window2 = dialog2.getWindow();
        NullChecks.checkNotNull(window2);
        window2.getAttributes().windowAnimations = R.style.DialogAnimation;
        Window dialogWindow = dialog2.getWindow();
        if (dialogWindow != null) {
            View decorView = dialogWindow.getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(4871);
            }
        }
        View findViewById = dialog2.findViewById(R.id.iv_close);
        NullChecks.checkValue("findViewById(...)", findViewById);
        ImageView ivClose = (ImageView) findViewById;
        View findViewById2 = dialog2.findViewById(R.id.tv_text);
        NullChecks.checkValue("findViewById(...)", findViewById2);
        TextView tvText = (TextView) findViewById2;
        View findViewById3 = dialog2.findViewById(R.id.tv_ok);
        NullChecks.checkValue("findViewById(...)", findViewById3);
        TextView tvOk = (TextView) findViewById3;
        View findViewById4 = dialog2.findViewById(R.id.tv_help);
        NullChecks.checkValue("findViewById(...)", findViewById4);
        TextView tvHelp = (TextView) findViewById4;
        if (success == 1) {
            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden help link also takes up no
            // layout space.
            tvHelp.setVisibility(8);
            tvText.setText(this.activity.getString(R.string.payment_success_message));
        } else {
            tvHelp.setVisibility(0);
            tvText.setText(this.activity.getString(R.string.payment_error_message));
        }
        ivClose.setOnClickListener(new ActionClickListener(this, ivClose, dialog2, 17));
        tvOk.setOnClickListener(new ActionClickListener(this, tvOk, dialog2, 18));
        // Kind 3 falls into ClickHandler's default branch, which opens the payment help dialog
        // using this instance's activity and prefManager.
        tvHelp.setOnClickListener(new ClickHandler(this, tvHelp, 3));
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.show();
    }

}
