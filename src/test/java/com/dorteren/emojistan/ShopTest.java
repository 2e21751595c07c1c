/*
 * Drives the menu's coin shop and daily wheel through the UI helpers inherited from AppTestBase:
 * startAtMenu, tap, dialog, inDialog, idle and prefs. Shop tests call wheelSpunToday before
 * startAtMenu, which otherwise opens the wheel dialog first. Store tests register a package and a
 * bindable billing service with Robolectric's package manager so the app's billing helper can
 * connect. A purchase is then finished either through the activity's purchase callback or through
 * a delivered activity result. awaitPaymentResult waits for the result dialog before coins, prefs
 * and the paying flag are checked.
 */
package com.dorteren.emojistan;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.widget.TextView;

import com.android.vending.billing.StoreBillingService;
import com.dorteren.emojistan.LuckyWheel.LuckyWheelView;
import com.dorteren.emojistan.LuckyWheel.PielView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import iab.Purchase;
import iab.IabResult;
import iab.IabConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coin shop with store billing, the payment result, and the daily lucky wheel. */
public class ShopTest extends AppTestBase {
    /**
     * Package the bind intent is restricted to; installStore registers the package, its service
     * and the service's intent filter under this name.
     */
    private static final String STORE = "com.farsitel.bazaar";
    /**
     * Bind action shared by the service's intent filter and by the intent mapped to the service,
     * so a bindService call with this action and package reaches the returned instance.
     */
    private static final String BIND = "ir.cafebazaar.pardakht.InAppBillingService.BIND";

    /**
     * Returns the top dialog after tapping the shop entry, which is the shop itself because the
     * wheel was marked as spun before the menu started.
     */
    private Dialog openShop() {
        wheelSpunToday();
        startAtMenu();
        tap(view(R.id.ll_shop));
        return dialog();
    }

    /** Installs the store app with its billing service, answered by the stand-in. */
    private static StoreBillingService installStore() {
        // Installing the package, adding its service component and giving that component a filter
        // for BIND are all needed for a bind intent with this action to resolve to the service.
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(STORE, STORE + ".BillingService");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND));
        // This instance is what a bindService call with an intent equal to new
        // Intent(BIND).setPackage(STORE) connects to; it is returned so tests can arm purchases
        // and check consumption.
        StoreBillingService billing = new StoreBillingService(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BIND).setPackage(STORE), service, billing);
        return billing;
    }

    /**
     * Stops once the result dialog's help link tv_help exists, or after 100 rounds of idling the
     * main looper 20 ms and sleeping 20 ms, about 4 seconds; the real sleep gives work outside the
     * looper time to post back. On timeout it returns quietly and the caller's assertions fail
     * instead.
     */
    private static void awaitPaymentResult() throws InterruptedException {
        for (int i = 0; i < 100 && dialog().findViewById(R.id.tv_help) == null; i++) {
            idle(20);
            Thread.sleep(20);
        }
    }

    @Test
    public void shopListsSevenPacksWithTheOldPriceStruckThrough() {
        openShop();
        for (int card : new int[]{R.id.cv_item_38000, R.id.cv_item_700, R.id.cv_item_1700, R.id.cv_item_6000,
                R.id.cv_item_12500, R.id.cv_item_25000, R.id.cv_item_30000}) {
            assertTrue(inDialog(card).isShown());
        }
        TextView oldPrice = inDialog(R.id.tv_off);
        // Masking with STRIKE_THRU_TEXT_FLAG tests only that bit, so other paint flags set on the
        // view do not change the result.
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        tap(inDialog(R.id.iv_close));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void withoutTheStoreAPackTapOnlyLogs() {
        Dialog shop = openShop();
        // Clearing the log first means any matching entry comes from this tap alone.
        ShadowLog.clear();
        tap(inDialog(R.id.cv_item_700));
        assertTrue(ShadowLog.getLogsForTag("Emojistan").stream().anyMatch(log -> log.msg.equals("gateway: zarinpal")));
        // With no store installed the shop stays the top dialog, no loading dialog appears and no
        // billing helper is created.
        assertEquals(shop, dialog());
        assertFalse(activity.loadingDialog.isShowing());
        assertNull(activity.iabHelper);
    }

    @Test
    public void theStoresUnpaidAnswerEndsInThePaymentError() throws Exception {
        installStore();
        openShop();
        inDialog(R.id.cv_item_700).performClick();
        // The loading dialog is up straight after the click, before the store has answered.
        assertTrue(activity.loadingDialog.isShowing());
        awaitPaymentResult();
        assertEquals(activity.getString(R.string.payment_error_message), text(inDialog(R.id.tv_text)));
        assertTrue(inDialog(R.id.tv_help).isShown());
        assertFalse(activity.loadingDialog.isShowing());
        // No purchase was armed, so the store's answer leads to the error, yet the 700-coin card's
        // sku p6900 is recorded; coins stay at the starting 100 and the paying flag stays false.
        assertEquals("p6900", activity.sku);
        assertEquals("100", text(view(R.id.tv_coins)));
        assertFalse(MyApplication.isPaying);
    }

    @Test
    public void aVerifiedPurchaseIsConsumedAndAddsItsCoins() throws Exception {
        StoreBillingService store = installStore();
        // Arms product p6900 with token-1, so the store owns it until the app consumes it.
        store.armPurchase("p6900", "token-1");
        openShop();
        tap(inDialog(R.id.cv_item_700));
        // Behind the purchase check: what ServiceBillingClient.handleActivityResult does with a verified purchase.
        ((IabConstants) activity.iabHelper.billingClient).flagEndAsync();
        // The purchase JSON carries only the product and token that were armed, with a null
        // signature, and the callback gets an OK result directly.
        String purchase = new JSONObject().put("productId", "p6900").put("purchaseToken", "token-1").toString();
        activity.purchaseCallback.onPurchaseResult(new IabResult(IabConstants.BILLING_RESPONSE_RESULT_OK, "Success"),
                new Purchase(IabConstants.ITEM_TYPE_INAPP, purchase, null));
        awaitPaymentResult();
        assertEquals(activity.getString(R.string.payment_success_message), text(inDialog(R.id.tv_text)));
        // The app consumed the purchase, so its token is used up.
        assertEquals(IabConstants.BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, store.consumePurchase(3, activity.getPackageName(), "token-1"));
        // 100 starting coins plus the 700 pack gives 800, both on screen and in the stored prefs.
        assertEquals("800", text(view(R.id.tv_coins)));
        assertEquals(800, prefs().getInt("coins", 0));
        assertTrue(MyApplication.isPaying);
    }

    @Test
    public void aPurchaseWithoutTheStoresSignatureIsRefused() throws Exception {
        StoreBillingService store = installStore();
        store.armPurchase("p6900", "token-1");
        openShop();
        tap(inDialog(R.id.cv_item_700));
        String purchase = new JSONObject().put("productId", "p6900").put("purchaseToken", "token-1").toString();
        // Response code 0 with purchase data whose signature cannot verify; delivering it with the
        // request code of the activity's last IntentSender request routes it to the billing
        // helper's pending purchase.
        Intent result = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", purchase)
                .putExtra("INAPP_DATA_SIGNATURE", "forged");
        shadowOf(activity).callOnActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode,
                android.app.Activity.RESULT_OK, result);
        awaitPaymentResult();
        assertEquals(activity.getString(R.string.payment_error_message), text(inDialog(R.id.tv_text)));
        // A refused purchase adds nothing, so coins stay at the starting 100.
        assertEquals("100", text(view(R.id.tv_coins)));
    }

    @Test
    public void paymentHelpLeadsToSupport() throws Exception {
        installStore();
        openShop();
        tap(inDialog(R.id.cv_item_700));
        awaitPaymentResult();
        // Each tap opens a new top dialog, so handles are kept and the dialogs are closed from the
        // top down: support view, help dialog, then result dialog.
        Dialog result = dialog();
        tap(inDialog(R.id.tv_help));
        Dialog help = dialog();
        tap(inDialog(R.id.tv_support));
        assertTrue(inDialog(R.id.ll_telegram).isShown());
        tap(inDialog(R.id.iv_close));
        tap(help.findViewById(R.id.iv_close));
        assertFalse(help.isShowing());
        tap(result.findViewById(R.id.tv_ok));
        assertFalse(result.isShowing());
    }

    @Test
    public void theWheelSpinsOnceADayAndPaysTheSlotItStopsOn() {
        startAtMenu();
        // With the player not paying and no spin yet today, startAtMenu opens the wheel dialog.
        Dialog wheelDialog = dialog();
        LuckyWheelView wheel = inDialog(R.id.luckyWheel);
        assertEquals(10, wheel.items.size());
        TextView spin = inDialog(R.id.tv_rotation);
        tap(spin);
        // The button is disabled at once, so it cannot start a second spin.
        assertFalse(spin.isEnabled());
        // Idling 500 ms past SPIN_MILLIS lets the spin animation and its end handling finish.
        idle(PielView.SPIN_MILLIS + 500);
        float sweep = 360f / wheel.items.size();
        // Folds the final rotation into 0..360, takes it from 360, folds again, divides by the
        // 36-degree sweep of the 10 slots, rounds and adds 1. Example: rotation 1008 gives 1008 %
        // 360 = 288, then 360 − 288 = 72, then 72 / 36 = 2, so slot 3 and items index 2.
        int slot = Math.round(((360f - wheel.pielView.getRotation() % 360f) % 360f) / sweep) + 1;
        int prize = Integer.parseInt(wheel.items.get(slot - 1).text);
        // The prize is added to the starting 100 coins in prefs and on screen and named in the
        // toast, and the wheel dialog closes.
        assertEquals(100 + prize, prefs().getInt("coins", 0));
        assertEquals(String.valueOf(100 + prize), text(view(R.id.tv_coins)));
        assertEquals(activity.getString(R.string.lucky_wheel_prize, prize), toast());
        assertFalse(wheelDialog.isShowing());
        // After a restart on the same day, dialog() still returns the earlier wheel dialog, so no
        // new wheel was opened.
        activity.finish();
        startAtMenu();
        assertSame(wheelDialog, dialog());
    }

    @Test
    public void payingPlayersGetNoWheel() {
        // The static paying flag set before start is enough for no dialog at all to open.
        MyApplication.isPaying = true;
        startAtMenu();
        assertNull(dialog());
    }
}
