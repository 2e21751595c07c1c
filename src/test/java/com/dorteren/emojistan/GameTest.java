/*
 * Drives word and proverb levels through the UI as a player would. Each test seeds preferences,
 * opens the level through the selection screen, taps option and answer cells, and checks views,
 * the coin label and saved preferences. Coin figures assume a fresh start of 100 unless a test
 * stores another amount first.
 */
package com.dorteren.emojistan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dorteren.emojistan.Fragment.GameFragment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import levels.WordLevels;

/** Playing a level: letters, the answer check, hints, the win and stop dialogs, sharing and saved progress. */
public class GameTest extends AppTestBase {
    /** Word level 3 is "ماه". */
    private static final String[] ANSWER = {"م", "ا", "ه"};
    /** Options for word level 3 with no letter twice. */
    private static final String[] OPTIONS = {"م", "ا", "ه", "ب", "پ", "ت", "ث", "ج", "چ", "ح", "خ", "د", "ذ", "ر", "ز", "ژ", "س", "ش"};

    @Before
    public void wheelDone() {
        wheelSpunToday();
    }

    /** Opens word level as the stored one from the game selection: never started, or started with these options. */
    private GameFragment openWordLevel(int level, String... options) {
        // Stored before the activity starts so that the level it opens reads them; calling with no
        // options stores an empty JSON list.
        prefs().putInt("word_last_level", level);
        prefs().putString("word_last_option_letters", new JSONArray(List.of(options)).toString());
        startAtMenu();
        // The first tap leaves the menu for the game selection, and the second starts the stored
        // level from there.
        tap(view(R.id.ll_start_game));
        tap(view(R.id.tv_start_game));
        return game();
    }

    private GameFragment game() {
        assertEquals(R.id.GameFragment, destination());
        return (GameFragment) shownFragment();
    }

    private static TextView option(GameFragment game, String letter) {
        // Options already moved into a cell show an empty string and never match, so asking for a
        // letter that is already placed throws.
        for (TextView option : game.optionViews) {
            if (text(option).equals(letter)) {
                return option;
            }
        }
        throw new AssertionError("no option " + letter);
    }

    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static List<String> texts(List<TextView> views) {
        List<String> texts = new ArrayList<>();
        views.forEach(view -> texts.add(text(view)));
        return texts;
    }

    private void spell(GameFragment game, String... letters) {
        for (String letter : letters) {
            tap(option(game, letter));
        }
    }

    private void hint(int card) {
        tap(view(R.id.ll_help));
        tap(inDialog(card));
    }

    @Test
    public void wordLevelBuildsItsCellsAndSavesShuffledOptions() throws Exception {
        // A stored empty option list makes this a fresh start, so cells and options are built and
        // the shuffle is written back.
        GameFragment game = openWordLevel(3);
        assertEquals("مرحله 3", text(view(R.id.tv_level)));
        assertEquals(3, game.answerViews.size());
        assertEquals(18, game.optionViews.size());
        List<String> options = texts(game.optionViews);
        for (String letter : ANSWER) {
            assertTrue(options.contains(letter));
        }
        JSONArray saved = new JSONArray(prefs().getString("word_last_option_letters", "[]"));
        // The saved order must match the shown order slot by slot, since reopening restores
        // options from it.
        for (int i = 0; i < 18; i++) {
            assertEquals(options.get(i), saved.getString(i));
        }
        assertSame(game.answerViews.get(0), game.selectedCell);
        assertEquals(R.drawable.shape_cube_select, background(game.answerViews.get(0)));
        assertEquals(View.VISIBLE, view(R.id.ll_answers).getVisibility());
    }

    @Test
    public void lettersGoToTheSelectedCellAndBack() {
        GameFragment game = openWordLevel(3);
        TextView m = option(game, "م");
        // The letter moves to selected cell 0, its option goes blank and the selection steps on to
        // cell 1.
        tap(m);
        assertEquals("م", text(game.answerViews.get(0)));
        assertEquals("", text(m));
        assertSame(game.answerViews.get(1), game.selectedCell);
        assertEquals(View.VISIBLE, view(R.id.tv_delete_all).getVisibility());
        tap(game.answerViews.get(0));
        assertEquals("", text(game.answerViews.get(0)));
        assertEquals("م", text(m));
        spell(game, "ا", "ه");
        tap(view(R.id.tv_delete_all));
        assertEquals(List.of("", "", ""), texts(game.answerViews));
        assertTrue(texts(game.optionViews).containsAll(List.of("ا", "ه")));
    }

    @Test
    public void wrongAnswerTurnsRedThenBack() {
        GameFragment game = openWordLevel(3);
        spell(game, "ه", "ا");
        // performClick is used instead of tap, so no looper time passes and the red flash is still
        // showing when checked.
        option(game, "م").performClick();
        assertEquals(R.drawable.shape_cube_false, background(game.answerViews.get(0)));
        idle(600);
        assertEquals(R.drawable.shape_cube_full, background(game.answerViews.get(0)));
        assertEquals(3, prefs().getInt("word_last_level", 0));
    }

    @Test
    public void rightAnswerPaysOnceAndMovesTheLevelOn() {
        GameFragment game = openWordLevel(3);
        // Winning raises coins from 100 to 108, advances the stored level to 4 and empties the
        // saved options for the new level.
        spell(game, ANSWER);
        assertEquals("ماه", text(inDialog(R.id.tv_text)));
        assertEquals(View.VISIBLE, inDialog(R.id.ll_coin).getVisibility());
        assertEquals("108", text(view(R.id.tv_coins)));
        assertEquals(4, prefs().getInt("word_last_level", 0));
        assertEquals("[]", prefs().getString("word_last_option_letters", ""));
        tap(inDialog(R.id.iv_close));
        assertEquals(R.id.SelectGameFragment, destination());
        tap(view(R.id.rl_word));
        android.widget.GridView levels = inDialog(R.id.gv_levels);
        levels.performItemClick(levels.getAdapter().getView(2, null, levels), 2, 2);
        idle(500);
        spell(game(), ANSWER);
        // A replay shows no coin row, pays nothing and leaves the stored level at 4.
        assertEquals(View.GONE, inDialog(R.id.ll_coin).getVisibility());
        assertEquals(108, prefs().getInt("coins", 0));
        assertEquals(4, prefs().getInt("word_last_level", 0));
    }

    @Test
    public void nextLevelOpensTheFollowingOneOrSaysThereIsNone() {
        GameFragment game = openWordLevel(3);
        spell(game, ANSWER);
        tap(inDialog(R.id.tv_next_level));
        // One pop returns to the selection, so the next level replaced the game on the back stack.
        assertEquals(4, game().gameLevel);
        nav().popBackStack();
        assertEquals(R.id.SelectGameFragment, destination());
        int last = WordLevels.getArrayWords().size();
        activity.finish();
        GameFragment lastLevel = openWordLevel(last);
        spell(lastLevel, "آ", "ت", "ش", "ف", "ش", "ا", "ن");
        // With no level after it, the button shows a toast and the win dialog stays open.
        tap(inDialog(R.id.tv_next_level));
        assertEquals(activity.getString(R.string.end_levels_message), toast());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void stopDialogResumesOrLeavesForTheSelection() {
        openWordLevel(3);
        // Back opens the stop dialog instead of leaving; resume closes it in place, and home goes
        // to the selection.
        tap(view(R.id.iv_back));
        tap(inDialog(R.id.tv_resume));
        assertFalse(dialog().isShowing());
        assertEquals(R.id.GameFragment, destination());
        tap(view(R.id.iv_back));
        tap(inDialog(R.id.tv_home));
        assertEquals(R.id.SelectGameFragment, destination());
    }

    @Test
    public void firstWordLevelExplainsTheGame() {
        openWordLevel(1);
        assertTrue(inDialog(R.id.tv_ok).isShown());
        tap(inDialog(R.id.tv_ok));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void hintsRevealLettersForTheirPrice() throws Exception {
        GameFragment game = openWordLevel(3);
        // Showing one letter fills selected cell 0 with its right letter for 30 coins and saves
        // that cell's view id as revealed.
        hint(R.id.cv_show_one_letter);
        assertEquals("م", text(game.answerViews.get(0)));
        assertEquals("70", text(view(R.id.tv_coins)));
        JSONArray revealed = new JSONArray(prefs().getString("word_last_answer_true_textviews", "[]"));
        assertEquals(game.answerViews.get(0).getId(), revealed.getInt(0));
        // The favourite-letter hint is charged only when a cell is picked: coins stay 70, then
        // drop by 35 when cell 2 is tapped.
        hint(R.id.cv_show_favorite_letter);
        assertEquals(View.VISIBLE, view(R.id.tv_hint).getVisibility());
        assertEquals("70", text(view(R.id.tv_coins)));
        tap(game.answerViews.get(2));
        assertEquals("ه", text(game.answerViews.get(2)));
        assertEquals(View.GONE, view(R.id.tv_hint).getVisibility());
        assertEquals("35", text(view(R.id.tv_coins)));
        assertTrue(game.correctViews.contains(game.answerViews.get(2)));
    }

    @Test
    public void aLetterHintOnAFullWrongAnswerMendsTheSelectedCellOrLeavesARevealedOne() {
        GameFragment game = openWordLevel(3, OPTIONS);
        // Cells 0 and 1 get ا and م, both wrong; the first hint reveals ه in selected cell 2 for
        // 30 coins, making a full wrong answer.
        spell(game, "ا", "م");
        hint(R.id.cv_show_one_letter);
        idle(600);
        // After the wrong flash, a second hint leaves the cells as they are and charges nothing.
        hint(R.id.cv_show_one_letter);
        assertEquals(List.of("ا", "م", "ه"), texts(game.answerViews));
        assertEquals("70", text(view(R.id.tv_coins)));
        tap(game.answerViews.get(1));
        tap(option(game, "ب"));
        idle(600);
        // This hint sets cell 1 to ا taken from cell 0, returns ب and م to the options, selects
        // cell 0 and costs 30.
        hint(R.id.cv_show_one_letter);
        assertEquals(List.of("", "ا", "ه"), texts(game.answerViews));
        assertTrue(texts(game.optionViews).containsAll(List.of("م", "ب")));
        assertSame(game.answerViews.get(0), game.selectedCell);
        assertEquals("40", text(view(R.id.tv_coins)));
    }

    @Test
    public void revealingACellGivesBackItsLetterAndTakesItsOwnFromAnotherCell() {
        GameFragment game = openWordLevel(3, OPTIONS);
        // ا goes to cell 0; while the favourite-letter hint is armed, a tap on option ه places
        // nothing in selected cell 1.
        tap(option(game, "ا"));
        hint(R.id.cv_show_favorite_letter);
        tap(option(game, "ه"));
        assertEquals("", text(game.answerViews.get(1)));
        // Picking cell 0 reveals م there and returns the ا it held to the options.
        tap(game.answerViews.get(0));
        assertEquals("م", text(game.answerViews.get(0)));
        assertTrue(texts(game.optionViews).contains("ا"));
        // Revealing cell 2 takes ه back out of cell 1; two hints at 35 each leave 30 coins.
        tap(option(game, "ه"));
        hint(R.id.cv_show_favorite_letter);
        tap(game.answerViews.get(2));
        assertEquals(List.of("م", "", "ه"), texts(game.answerViews));
        assertEquals("30", text(view(R.id.tv_coins)));
    }

    @Test
    public void removingExtraLettersKeepsALetterPlacedInACellAfterReopening() {
        prefs().putInt("coins", 200);
        GameFragment game = openWordLevel(3, OPTIONS);
        tap(option(game, "ا"));
        hint(R.id.cv_delete_letters);
        tap(view(R.id.iv_back));
        tap(inDialog(R.id.tv_home));
        tap(view(R.id.tv_start_game));
        // After reopening, the non-empty options are the answer letters in OPTIONS order, so the
        // removal kept the ا placed in a cell.
        List<String> left = new ArrayList<>(texts(game().optionViews));
        left.removeIf(String::isEmpty);
        assertEquals(List.of("م", "ا", "ه"), left);
    }

    @Test
    public void winDialogVideoPaysOnceThenAsksToWait() {
        GameFragment game = openWordLevel(3);
        spell(game, ANSWER);
        tap(inDialog(R.id.ll_watch_ad));
        // The win dialog's video adds 20 coins; a second try only shows the wait toast, and the
        // stored total stays 128.
        assertEquals("128", text(view(R.id.tv_coins)));
        tap(inDialog(R.id.ll_watch_ad));
        assertEquals(activity.getString(R.string.limit_show_watch), toast());
        assertEquals(128, prefs().getInt("coins", 0));
    }

    @Test
    public void removingExtraLettersLeavesOnlyTheAnswers() {
        prefs().putInt("coins", 200);
        GameFragment game = openWordLevel(3);
        // Removing extras costs 70 (200 to 130) and leaves only the answer letters, compared as
        // sorted lists since options are shuffled.
        hint(R.id.cv_delete_letters);
        List<String> left = new ArrayList<>(texts(game.optionViews));
        left.removeIf(String::isEmpty);
        left.sort(null);
        List<String> answer = new ArrayList<>(List.of(ANSWER));
        answer.sort(null);
        assertEquals(answer, left);
        assertEquals("130", text(view(R.id.tv_coins)));
        // Showing the answer fills every cell in order and opens the win dialog; the label goes
        // from 130 to 58.
        hint(R.id.cv_show_answer);
        assertEquals(List.of(ANSWER), texts(game.answerViews));
        assertEquals("58", text(view(R.id.tv_coins)));
        assertTrue(inDialog(R.id.tv_next_level).isShown());
    }

    @Test
    public void shortOfCoinsAHintOpensTheShop() {
        prefs().putInt("coins", 20);
        GameFragment game = openWordLevel(3);
        // With 20 coins the 30-coin hint opens the shop instead, revealing nothing and taking
        // nothing.
        hint(R.id.cv_show_one_letter);
        assertTrue(inDialog(R.id.cv_item_700).isShown());
        assertEquals("", text(game.answerViews.get(0)));
        assertEquals(20, prefs().getInt("coins", 0));
    }

    @Test
    public void answerByVideoWaitsForItsCooldownThenSolvesForFree() {
        // The cooldown is stored as epoch milliseconds in a string; one a minute ahead disables
        // the video card and shows its lock.
        prefs().putString("next_rewarded_answer", String.valueOf(System.currentTimeMillis() + 60_000));
        openWordLevel(3);
        tap(view(R.id.ll_help));
        assertFalse(inDialog(R.id.cv_show_answer_video).isEnabled());
        assertEquals(View.VISIBLE, inDialog(R.id.rl_lock).getVisibility());
        tap(inDialog(R.id.iv_close));
        // A cooldown of 0 is already past, so the video solves for free: 108 is the start plus the
        // win, and a new cooldown is set.
        prefs().putString("next_rewarded_answer", "0");
        hint(R.id.cv_show_answer_video);
        assertEquals(List.of(ANSWER), texts(game().answerViews));
        assertEquals("108", text(view(R.id.tv_coins)));
        assertTrue(Long.parseLong(prefs().getString("next_rewarded_answer", "0")) > System.currentTimeMillis());
    }

    @Test
    public void reopeningALevelRestoresItsProgress() {
        prefs().putInt("coins", 200);
        GameFragment game = openWordLevel(3);
        hint(R.id.cv_delete_letters);
        hint(R.id.cv_show_one_letter);
        List<String> options = texts(game.optionViews);
        tap(view(R.id.iv_back));
        tap(inDialog(R.id.tv_home));
        tap(view(R.id.tv_start_game));
        GameFragment again = game();
        assertEquals(options, texts(again.optionViews));
        assertEquals("م", text(again.answerViews.get(0)));
        assertTrue(again.correctViews.contains(again.answerViews.get(0)));
        assertEquals(R.drawable.shape_cube_true, background(again.answerViews.get(0)));
    }

    @Test
    public void proverbLevelIsSpelledWithWordTiles() {
        // With word level 10 stored, the next-type arrow leads to a level of game type 2 built
        // from five word tiles among seven options.
        prefs().putInt("word_last_level", 10);
        startAtMenu();
        tap(view(R.id.ll_start_game));
        tap(view(R.id.iv_next_type));
        tap(view(R.id.tv_start_game));
        GameFragment game = game();
        assertEquals(2, game.gameType);
        assertEquals(5, game.answerViews.size());
        assertEquals(7, game.optionViews.size());
        // دست is spelled twice, which works because option() skips the emptied first tile and
        // finds a second one.
        spell(game, "دست", "بالای", "دست", "بسیار", "است");
        assertEquals("دست بالای دست بسیار است", text(inDialog(R.id.tv_text)));
        assertEquals(2, prefs().getInt("proverb_last_level", 0));
    }

    @Test
    public void askFriendsSharesAPictureOfTheLevel() {
        openWordLevel(3);
        // Asking friends writes a PNG of the level into the cache, shares it by content URI
        // through a chooser, then hides the overlay.
        tap(view(R.id.ll_friends));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.dorteren.emojistan/cache/emojistoonlevel.png", picture.toString());
        File file = new File(activity.getCacheDir(), "emojistoonlevel.png");
        assertTrue(file.length() > 0);
        assertEquals(View.GONE, view(R.id.rl_share_overlay).getVisibility());
        assertNotNull(view(R.id.rl_body));
    }
}
