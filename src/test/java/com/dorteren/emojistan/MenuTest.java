/*
 * Exercises the menu screen and the dialogs it opens by tapping real views in a Robolectric
 * activity. It then checks views, stored preferences and the intents the app starts. Each test
 * first adjusts stored values, then calls startAtMenu, then taps. Started intents are read back
 * from a queue, so each nextStarted call consumes one. Reward tests simulate leaving for another
 * app and coming back with comeBack, because the coins are expected to arrive on resume rather
 * than on the tap.
 */
package com.dorteren.emojistan;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu and the dialogs it opens, as the player uses them. */
public class MenuTest extends AppTestBase {
    /**
     * Runs before every test, so it precedes each test's own preference edits and its startAtMenu
     * call.
     */
    @Before
    public void openMenu() {
        wheelSpunToday();
    }

    /**
     * Robolectric removes the intent it returns from the started-activities queue, so a second
     * call yields the next start, or null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuShowsTheStoredCoins() {
        // Written before startAtMenu so the value is already stored when the menu first reads it.
        prefs().putInt("coins", 345);
        startAtMenu();
        assertEquals("345", text(view(R.id.tv_coins)));
    }

    @Test
    public void settingsShowTheVersionAndToggleTheSound() {
        startAtMenu();
        tap(view(R.id.iv_setting));
        assertEquals("نسخه emojistoon-2.5-bz", text(inDialog(R.id.tv_version)));
        assertEquals(R.drawable.ic_sound_on, drawableOf(inDialog(R.id.iv_sound)));
        // Each tap flips the stored sound flag and the icon together, so two taps return both to
        // the starting state: sound on, with the on icon.
        tap(inDialog(R.id.ll_sound));
        assertFalse(prefs().getBoolean("sound"));
        assertEquals(R.drawable.ic_sound_off, drawableOf(inDialog(R.id.iv_sound)));
        tap(inDialog(R.id.ll_sound));
        assertTrue(prefs().getBoolean("sound"));
        assertEquals(R.drawable.ic_sound_on, drawableOf(inDialog(R.id.iv_sound)));
        // Support is expected to open a further dialog that holds the telegram row.
        tap(inDialog(R.id.ll_support));
        assertTrue(inDialog(R.id.ll_telegram).isShown());
    }

    @Test
    public void supportOpensTelegramOrSaysItIsMissing() {
        startAtMenu();
        tap(view(R.id.iv_setting));
        tap(inDialog(R.id.ll_support));
        // Robolectric does not yet check that some app can handle the intent, so the tg link is
        // recorded as started.
        tap(inDialog(R.id.ll_telegram));
        assertEquals(Uri.parse("tg://resolve?domain=support_account"), nextStarted().getData());
        // From here on, starting an intent that no installed activity resolves fails. The test
        // expects the app to answer the second tap with a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(inDialog(R.id.ll_telegram));
        assertEquals("تلگرام نصب نیست.", toast());
    }

    /**
     * Registers a fake app whose activity takes VIEW intents of the given scheme, so intents with
     * that scheme resolve while activity checking is on. The DEFAULT category is needed because
     * implicit startActivity only matches filters that declare it.
     */
    private static void install(String packageName, String scheme) throws Exception {
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void supportOpensRubikaOrItsWebPage() throws Exception {
        startAtMenu();
        tap(view(R.id.iv_setting));
        tap(inDialog(R.id.ll_support));
        // With checking on and only a browser for https, the app is expected to fall back to the
        // web page. Once install also registers a handler for the app's own scheme, the same tap
        // is expected to target that package directly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.android.browser", "https");
        tap(inDialog(R.id.ll_rubika));
        assertEquals(Uri.parse("https://rubika.ir/support_channel"), nextStarted().getData());
        install("app.rbmain.a", "rubika");
        tap(inDialog(R.id.ll_rubika));
        Intent app = nextStarted();
        assertEquals("app.rbmain.a", app.getPackage());
        assertEquals(Uri.parse("rubika://l.rubika.ir/support_channel"), app.getData());
    }

    @Test
    public void rateOpensTheStoresRatePage() {
        startAtMenu();
        tap(view(R.id.ll_rate));
        // The store intent is started by the rate dialog's OK button, not by the menu row itself.
        tap(inDialog(R.id.tv_ok));
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("com.farsitel.bazaar", rate.getPackage());
        assertEquals(Uri.parse("bazaar://details?id=com.dorteren.emojistan"), rate.getData());
    }

    @Test
    public void nativeAdOpensItsDialog() {
        startAtMenu();
        tap(view(R.id.native_ad));
        assertTrue(dialog().isShowing());
        assertTrue(inDialog(R.id.native_ad).isShown());
    }

    @Test
    public void eachCloseButtonDismissesItsDialog() {
        startAtMenu();
        // Every opener here is expected to give a dialog with its own iv_close, and each dialog is
        // closed before the next opener is tapped.
        int[] openers = {R.id.iv_setting, R.id.ll_free_coin, R.id.ll_rate, R.id.native_ad};
        for (int opener : openers) {
            tap(view(opener));
            Dialog opened = dialog();
            assertTrue(opened.isShowing());
            tap(inDialog(R.id.iv_close));
            assertFalse(opened.isShowing());
        }
        // Closing the nested support dialog must leave the settings dialog that opened it still
        // showing.
        tap(view(R.id.iv_setting));
        Dialog settings = dialog();
        tap(inDialog(R.id.ll_support));
        Dialog support = dialog();
        tap(inDialog(R.id.iv_close));
        assertFalse(support.isShowing());
        assertTrue(settings.isShowing());
    }

    @Test
    public void freeCoinRewardsShowOnlyWhereOffered() {
        startAtMenu();
        tap(view(R.id.ll_free_coin));
        // By default all four reward offers are visible, the native slot is hidden and watching an
        // ad is unlocked.
        for (int badge : new int[]{R.id.ll_coin_friends, R.id.ll_coin_instagram, R.id.ll_coin_telegram, R.id.ll_coin_rubika}) {
            assertEquals(View.VISIBLE, inDialog(badge).getVisibility());
        }
        assertEquals(View.GONE, inDialog(R.id.rl_native).getVisibility());
        assertTrue(inDialog(R.id.cv_watch_ad).isEnabled());
        assertEquals(View.GONE, inDialog(R.id.rl_lock).getVisibility());
        tap(inDialog(R.id.cv_join_to_instagram));
        // Returning pays the 20-coin reward once: the fresh 100 becomes 120 and only the instagram
        // badge disappears. A second return adds nothing.
        comeBack();
        assertEquals("120", text(view(R.id.tv_coins)));
        assertEquals(View.GONE, inDialog(R.id.ll_coin_instagram).getVisibility());
        assertEquals(View.VISIBLE, inDialog(R.id.ll_coin_telegram).getVisibility());
        comeBack();
        assertEquals("120", text(view(R.id.tv_coins)));
    }

    @Test
    public void watchAdIsLockedWithACountdownDuringItsCooldown() {
        // The cooldown end is stored as epoch milliseconds in a string, and 90 000 ms puts it a
        // minute and a half ahead.
        prefs().putString("next_rewarded_free", String.valueOf(System.currentTimeMillis() + 90_000));
        startAtMenu();
        tap(view(R.id.ll_free_coin));
        assertFalse(inDialog(R.id.cv_watch_ad).isEnabled());
        assertEquals(View.VISIBLE, inDialog(R.id.rl_lock).getVisibility());
        idle(1000);
        String first = text(inDialog(R.id.tv_timer));
        // After one second about 89 seconds remain, which the HH:MM:SS timer shows as 00:01:29.
        // Checking only the prefix 00:01: tolerates small clock drift.
        assertTrue(first, first.startsWith("00:01:"));
        idle(2000);
        // Two more seconds must change the text, which proves the countdown keeps ticking rather
        // than being set once.
        assertNotEquals(first, text(inDialog(R.id.tv_timer)));
    }

    @Test
    public void watchingTheAdGivesCoinsAndStartsTheCooldown() {
        startAtMenu();
        tap(view(R.id.ll_free_coin));
        Dialog freeCoins = dialog();
        tap(inDialog(R.id.cv_watch_ad));
        assertEquals("120", text(view(R.id.tv_coins)));
        assertEquals(120, prefs().getInt("coins", 0));
        long next = Long.parseLong(prefs().getString("next_rewarded_free", "0"));
        // The next free ad must lie more than 50 minutes after now, which shows the cooldown was
        // written as part of the reward.
        assertTrue(next > System.currentTimeMillis() + 50 * 60_000);
        assertFalse(freeCoins.isShowing());
    }

    @Test
    public void inviteSharesTheGameAndRewardsOnReturn() {
        startAtMenu();
        tap(view(R.id.ll_free_coin));
        tap(inDialog(R.id.cv_invite_friends));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and its text must match the
        // string resource exactly.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_text_message_bazaar), share.getStringExtra(Intent.EXTRA_TEXT));
        comeBack();
        assertEquals("120", text(view(R.id.tv_coins)));
        // The offer flag turns false once the reward is paid, so the invite reward cannot be
        // claimed again.
        assertFalse(prefs().getBoolean("coin_invite_friends"));
        assertEquals(View.GONE, inDialog(R.id.ll_coin_friends).getVisibility());
    }

    /**
     * Pausing and resuming mimics coming back from the opened app. The short idle lets work that
     * the resume posts to the main looper run before the assertions.
     */
    private void comeBack() {
        controller.pause().resume();
        idle(100);
    }

    @Test
    public void socialPagesOpenAndRewardOnlyAnOfferOnReturn() {
        // Instagram starts as already claimed, so opening it must pay nothing, while telegram is
        // still offered and pays 20.
        prefs().putBoolean("coin_instagram", false);
        startAtMenu();
        tap(view(R.id.ll_free_coin));
        tap(inDialog(R.id.cv_join_to_instagram));
        Intent instagram = nextStarted();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(Uri.parse("https://instagram.com/_u/demo.studio"), instagram.getData());
        comeBack();
        // Still the fresh 100, because no reward is paid for an offer already taken.
        assertEquals("100", text(view(R.id.tv_coins)));
        tap(inDialog(R.id.cv_join_to_telegram));
        assertEquals(Uri.parse("tg://resolve?domain=demostudio"), nextStarted().getData());
        comeBack();
        assertEquals("120", text(view(R.id.tv_coins)));
        assertFalse(prefs().getBoolean("coin_telegram"));
        assertEquals(View.GONE, inDialog(R.id.ll_coin_telegram).getVisibility());
    }

    @Test
    public void startGoesToTheGameSelection() {
        startAtMenu();
        tap(view(R.id.ll_start_game));
        assertEquals(R.id.SelectGameFragment, destination());
    }
}
