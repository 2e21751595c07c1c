package com.dorteren.emojistan.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import helpers.GameUtils;
import androidx.fragment.app.FragmentActivity;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import app.dialog.ShopDialogs;
import billing2.ActivityRunnable;
import billing2.BillingCallback;
import billing2.DecorViewListener;
import iab.IabHelper;
import prefs.PrefManager;
import progress.LoadingDialog;

/**
 * The one activity: it hosts the navigation graph, keeps the screen immersive, credits social
 * rewards when the player comes back, and carries the state of a coin purchase.
 */
public final class MainActivity extends FragmentActivity {
    /** Coins given for following a page or inviting friends. */
    public static final int SOCIAL_REWARD = 20;

    public LoadingDialog loadingDialog;
    public String gateway;
    public String sku;
    public IabHelper iabHelper;
    /** The store's public key that purchases are verified with; none is shipped, so none verifies. */
    public String billingKey = "";
    public int requestCode = 10001;
    public String payload = "";
    public final BillingCallback purchaseCallback = new BillingCallback(this);
    /**
     * One object handles both the purchase results and the consume results.
     */
    public final BillingCallback consumeCallback = purchaseCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingDialog = new LoadingDialog(this);
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new DecorViewListener(decorView));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().post(new ActivityRunnable(this, 0));
        // A non-null source marks a social reward that is waiting; coming back to the app pays it
        // once.
        if (MyApplication.coinSource != null) {
            PrefManager prefManager = new PrefManager(this, 4);
            GameUtils.addCoins(MyApplication.coinTextView, prefManager, SOCIAL_REWARD);
            // The key is "coin_" followed by the source; storing false there marks that reward as
            // taken.
            prefManager.putBoolean("coin_" + MyApplication.coinSource, false);
            // coinLayout and coinTextView must be set together with coinSource, or this throws.
            MyApplication.coinLayout.setVisibility(View.GONE);
            // All four are cleared so that a later resume does not pay again and the views are no
            // longer held.
            MyApplication.coinSource = null;
            MyApplication.coinLayout = null;
            MyApplication.coinTextView = null;
        }
    }

    /** Immersive full screen: hides the status and navigation bars until the player swipes. */
    public void refresh() {
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public void onPurchaseFailed() {
        loadingDialog.dismiss();
        new ShopDialogs(this, new PrefManager(this, 4), MyApplication.coinsView, 1).showPaymentResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper sees the result first. Only results it does not handle, or every
        // result when there is no helper, reach the framework.
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The helper is disposed before super.onDestroy and then set to null, so any later result
        // falls through to the framework.
        if (iabHelper != null) {
            iabHelper.dispose();
            iabHelper = null;
        }
        super.onDestroy();
    }
}
