/*
 * Drives the game-selection screen from the menu and checks what it shows for given stored
 * progress and where its controls lead. Every test seeds coins or last levels in preferences
 * first, then reaches the screen through openSelection, which also checks the navigation
 * destination. Tests that start a game read the shown GameFragment's type, 1 for words and 2 for
 * proverbs, and its level.
 */
package com.dorteren.emojistan;

import android.view.View;
import android.widget.GridView;

import levels.WordLevels;
import com.dorteren.emojistan.Fragment.GameFragment;

import org.junit.Before;
import org.junit.Test;

import levels.ProverbLevels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The game-selection screen: the word and proverb cards, the start button and the level list. */
public class SelectGameTest extends AppTestBase {
    @Before
    public void wheelDone() {
        wheelSpunToday();
    }

    /**
     * Fails early if the start row does not lead to the selection screen, so later failures point
     * at the screen itself.
     */
    private void openSelection() {
        startAtMenu();
        tap(view(R.id.ll_start_game));
        assertEquals(R.id.SelectGameFragment, destination());
    }

    @Test
    public void showsCoinsAndTheCurrentWordLevel() {
        prefs().putInt("coins", 70);
        prefs().putInt("word_last_level", 3);
        openSelection();
        assertEquals("70", text(view(R.id.tv_coins)));
        assertEquals("مرحله 3", text(view(R.id.tv_level_word)));
        // Level 3 maps to table index 2 for the image, and the label carries the stored number.
        assertEquals(WordLevels.getArrayWords().get(2).image, drawableOf(view(R.id.iv_level_word)));
    }

    @Test
    public void showsTheLastLevelWhenAllAreSolved() {
        // A stored N + 1 means all N words are solved, and the screen is expected to show level N
        // and its image rather than step past the table.
        prefs().putInt("word_last_level", WordLevels.getArrayWords().size() + 1);
        openSelection();
        assertEquals("مرحله " + WordLevels.getArrayWords().size(), text(view(R.id.tv_level_word)));
        assertEquals(WordLevels.getArrayWords().get(WordLevels.getArrayWords().size() - 1).image, drawableOf(view(R.id.iv_level_word)));
    }

    @Test
    public void arrowsSwapTheWordAndProverbCards() {
        openSelection();
        assertEquals(View.INVISIBLE, view(R.id.rl_proverb).getVisibility());
        tap(view(R.id.iv_next_type));
        // The swap is animated, so one second of looper time lets it finish before the
        // visibilities are read.
        idle(1000);
        assertEquals(View.VISIBLE, view(R.id.rl_proverb).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.rl_word).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_back_type).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.iv_next_type).getVisibility());
        tap(view(R.id.iv_back_type));
        idle(1000);
        assertEquals(View.VISIBLE, view(R.id.rl_word).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.rl_proverb).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.iv_next_type).getVisibility());
    }

    @Test
    public void proverbsStayLockedBelowWordLevelTen() {
        // Nine is one short of the level-ten threshold. The proverb card shows a lock and has no
        // click listener, and starting proverbs only shows a toast.
        prefs().putInt("word_last_level", 9);
        openSelection();
        assertEquals(R.drawable.ic_lock, drawableOf(view(R.id.iv_level_proverb)));
        assertFalse(view(R.id.rl_proverb).hasOnClickListeners());
        tap(view(R.id.iv_next_type));
        tap(view(R.id.tv_start_game));
        assertEquals(activity.getString(R.string.disable_proverb_message), toast());
        assertEquals(R.id.SelectGameFragment, destination());
    }

    @Test
    public void proverbsOpenFromWordLevelTen() {
        prefs().putInt("word_last_level", 10);
        prefs().putInt("proverb_last_level", 2);
        openSelection();
        // Proverb level 2 uses table index 1, and starting opens the game with type 2 at that
        // level.
        assertEquals(ProverbLevels.getArrayProverbs().get(1).image, drawableOf(view(R.id.iv_level_proverb)));
        assertTrue(view(R.id.rl_proverb).hasOnClickListeners());
        tap(view(R.id.iv_next_type));
        tap(view(R.id.tv_start_game));
        GameFragment game = (GameFragment) shownFragment();
        assertEquals(2, game.gameType);
        assertEquals(2, game.gameLevel);
    }

    @Test
    public void startOpensTheStoredLevelOrTheLastOne() {
        prefs().putInt("word_last_level", 4);
        openSelection();
        tap(view(R.id.tv_start_game));
        assertEquals(R.id.GameFragment, destination());
        assertEquals(4, ((GameFragment) shownFragment()).gameLevel);
        // Finishing the activity lets openSelection start a fresh one that reads the new stored
        // level.
        activity.finish();
        prefs().putInt("word_last_level", WordLevels.getArrayWords().size() + 1);
        openSelection();
        tap(view(R.id.tv_start_game));
        // With all N solved, the start button replays level N.
        assertEquals(WordLevels.getArrayWords().size(), ((GameFragment) shownFragment()).gameLevel);
    }

    @Test
    public void levelListOpensAnEarlierLevel() {
        prefs().putInt("word_last_level", 3);
        openSelection();
        tap(view(R.id.rl_word));
        GridView levels = inDialog(R.id.gv_levels);
        // Reaching level 3 lists levels 1 to 3, so position 1 is level 2.
        assertEquals(3, levels.getAdapter().getCount());
        View second = levels.getAdapter().getView(1, null, levels);
        assertEquals("مرحله 2", text(second.findViewById(R.id.tv_level)));
        // The position and the id are both 1. After half a second the dialog is gone and the game
        // opens at word level 2.
        levels.performItemClick(second, 1, 1);
        idle(500);
        assertFalse(dialog().isShowing());
        GameFragment game = (GameFragment) shownFragment();
        assertEquals(1, game.gameType);
        assertEquals(2, game.gameLevel);
    }

    @Test
    public void levelListCloses() {
        openSelection();
        tap(view(R.id.rl_word));
        assertTrue(dialog().isShowing());
        tap(inDialog(R.id.iv_close));
        assertFalse(dialog().isShowing());
    }

    @Test
    public void backReturnsToTheMenu() {
        openSelection();
        tap(view(R.id.iv_back));
        assertEquals(R.id.MenuFragment, destination());
    }

    @Test
    public void coinsOpenTheShop() {
        openSelection();
        tap(view(R.id.rl_coin));
        // The shop dialog is recognised by its 700-coin item.
        assertTrue(inDialog(R.id.cv_item_700).isShown());
    }
}
