/*
 * Unit-checks the helpers that screens and jobs rely on: coin arithmetic, level bounds per game
 * type, and saved progress encoded as JSON in preferences. It also covers digit conversion, the
 * countdown that unlocks a card, and the guards of the billing helper and client. Most tests call
 * GameUtils and other helpers directly on the preference store and on plain views, without
 * starting the menu. The last test instead starts the menu and feeds a failed consume result into
 * the activity's callback, then checks what the player sees.
 */
package com.dorteren.emojistan;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import helpers.GameUtils;

import levels.WordLevels;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CountdownTextTimer;
import billing.IabLogger;
import iab.Purchase;
import iab.IabResult;
import iab.IabHelper;
import iab.ServiceBillingClient;
import levels.ProverbLevels;
import prefs.PrefManager;
import progress.LevelInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The rules that the jobs rest on: coins, levels, saved progress, dates, timers and billing's checks. */
public class RulesTest extends AppTestBase {
    @Test
    public void coinsStartAtAHundredAndAreCheckedSpentAndEarned() {
        // A fresh store is expected to hold 100 coins.
        PrefManager prefs = prefs();
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        assertEquals("100", GameUtils.getCoinsText(prefs));
        // hasCoins is inclusive, so exactly 100 passes and 101 fails.
        assertTrue(GameUtils.hasCoins(prefs, 100));
        assertFalse(GameUtils.hasCoins(prefs, 101));
        // Spending and earning update both the stored total and the label passed in: 100 - 30 =
        // 70, then 70 + 8 = 78.
        GameUtils.spendCoins(label, prefs, 30);
        assertEquals("70", text(label));
        GameUtils.addCoins(label, prefs, 8);
        assertEquals("78", GameUtils.getCoinsText(prefs));
        assertEquals("78", text(label));
    }

    @Test
    public void levelsRemainUpToTheLastOfEachTable() {
        PrefManager prefs = prefs();
        // Type 1 reads word_last_level and type 2 reads proverb_last_level, and both default to
        // level 1.
        assertEquals(1, GameUtils.getLastLevel(prefs, 1));
        assertEquals(1, GameUtils.getLastLevel(prefs, 2));
        // With N words, a stored level of N still has a level to play, while N + 1 means every
        // level is solved.
        prefs.putInt("word_last_level", WordLevels.getArrayWords().size());
        assertTrue(GameUtils.hasLevelsLeft(prefs, 1));
        prefs.putInt("word_last_level", WordLevels.getArrayWords().size() + 1);
        assertFalse(GameUtils.hasLevelsLeft(prefs, 1));
        prefs.putInt("proverb_last_level", ProverbLevels.getArrayProverbs().size() + 1);
        assertFalse(GameUtils.hasLevelsLeft(prefs, 2));
        // getLastLevel returns the stored N + 1 as is, whereas the selection screen is expected to
        // show N instead.
        assertEquals(WordLevels.getArrayWords().size() + 1, GameUtils.getLastLevel(prefs, 1));
    }

    @Test
    public void savedProgressReadsBackAndDefaultsToTheLevelsTable() {
        PrefManager prefs = prefs();
        // With nothing saved yet, the result is level 1 with the first table entry, since level n
        // maps to index n - 1, and no option letters.
        LevelInfo fresh = GameUtils.getProverbLevel(prefs);
        assertEquals(1, fresh.level);
        assertEquals(ProverbLevels.getArrayProverbs().get(0).text, fresh.text);
        assertEquals(ProverbLevels.getArrayProverbs().get(0).image, fresh.image);
        assertTrue(fresh.optionLetterList.isEmpty());
        // A double quote is among the letters, so the JSON round trip has to escape and restore
        // it.
        ArrayList<String> letters = new ArrayList<>(List.of("ب", "\"", "آ"));
        ArrayList<Integer> ids = new ArrayList<>(List.of(3, 21));
        prefs.putInt("word_last_level", 2);
        prefs.putString("word_last_option_letters", GameUtils.lettersToJson(letters));
        prefs.putString("word_last_option_empty_textviews", GameUtils.idsToJson(ids));
        // An empty id list must also survive the round trip as an empty list.
        prefs.putString("word_last_answer_true_textviews", GameUtils.idsToJson(new ArrayList<>()));
        LevelInfo saved = GameUtils.getWordLevel(prefs);
        assertEquals(2, saved.level);
        assertEquals(WordLevels.getArrayWords().get(1).text, saved.text);
        assertEquals(letters, saved.optionLetterList);
        assertEquals(ids, saved.optionEmptyTextviewList);
        assertTrue(saved.answerTrueTextviewList.isEmpty());
    }

    @Test
    public void persianAndArabicDigitsBecomeAscii() {
        // Extended Arabic-Indic and Arabic-Indic digits both map to ASCII, while separators and
        // existing ASCII digits are kept.
        assertEquals("1403/9/22", GameUtils.toLatinDigits("۱۴۰۳/۹/۲۲"));
        assertEquals("12/31/05", GameUtils.toLatinDigits("١٢/٣١/٠٥"));
        assertEquals("1/1/1990", GameUtils.toLatinDigits("1/1/1990"));
    }

    @Test
    public void aFinishedCountdownUnlocksItsCard() {
        TextView timer = new TextView(RuntimeEnvironment.getApplication());
        RelativeLayout lock = new RelativeLayout(RuntimeEnvironment.getApplication());
        CardView card = new CardView(RuntimeEnvironment.getApplication());
        card.setEnabled(false);
        // 3 723 500 ms is 3723.5 s, so the first tick shows 3723 s as 1 h 2 min 3 s, that is
        // 01:02:03.
        CountdownTextTimer hours = new CountdownTextTimer(3_723_500L, timer, lock, card, 1);
        hours.start();
        idle(10);
        assertEquals("01:02:03", text(timer));
        // Cancelled so it cannot overwrite the timer text or the lock after the second countdown
        // starts.
        hours.cancel();
        new CountdownTextTimer(1500L, timer, lock, card, 0).start();
        // Idling past the 1500 ms end runs the finish step, which hides the lock and enables the
        // card.
        idle(2500);
        assertEquals(android.view.View.GONE, lock.getVisibility());
        assertTrue(card.isEnabled());
    }

    @Test
    public void billingRefusesOperationsOutOfTurn() throws Exception {
        IabHelper helper = new IabHelper(RuntimeEnvironment.getApplication(), "");
        // Operations before setup finishes must throw, and a result carrying another request code
        // is not claimed.
        assertThrows(IllegalStateException.class, () -> helper.checkSetupDone("consume"));
        assertFalse(helper.handleActivityResult(helper.requestCode + 1, 0, null));
        ServiceBillingClient client = new ServiceBillingClient(new IabLogger());
        // Only one asynchronous operation may run at a time: a second start throws until
        // flagEndAsync ends the first.
        client.flagStartAsync("launchPurchaseFlow");
        assertThrows(IllegalStateException.class, () -> client.flagStartAsync("consume"));
        client.flagEndAsync();
        client.flagStartAsync("consume");
        assertEquals(3, client.isBillingSupported("com.dorteren.emojistan"));
        // The purchase JSON has no purchaseToken, and the test expects the -1007 result rather
        // than an attempt to consume.
        IabResult noToken = client.consume(RuntimeEnvironment.getApplication(),
                new Purchase("inapp", "{\"productId\":\"p6900\"}", "sig"));
        assertEquals(-1007, noToken.response);
        // After dispose, the disposed guard throws.
        helper.dispose();
        assertThrows(IllegalStateException.class, helper::checkNotDisposed);
    }

    @Test
    public void aFailedConsumeEndsInThePaymentErrorWithoutCoins() throws Exception {
        wheelSpunToday();
        startAtMenu();
        // The static fields on MyApplication are set by hand before the callback. This lets the
        // test check that the 700 pending coins are not added to the 100 shown.
        MyApplication.coinsView = view(R.id.tv_coins);
        MyApplication.pendingCoins = 700;
        activity.consumeCallback.onConsumeFinished(new Purchase("inapp", "{\"productId\":\"p6900\",\"purchaseToken\":\"t\"}", "s"),
                new IabResult(8, "Error consuming sku p6900"));
        assertEquals(activity.getString(R.string.payment_error_message), text(inDialog(R.id.tv_text)));
        assertEquals("100", text(view(R.id.tv_coins)));
        // The paying flag must be cleared even when the consume fails.
        assertFalse(MyApplication.isPaying);
    }
}
