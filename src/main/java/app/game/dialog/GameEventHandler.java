/*
 * Carries out game-screen actions for one GameFragment as a Function1 whose kind picks the
 * behaviour. invoke hands kind 2 an Animation and attaches an AnimationCallback of kind 0 to it;
 * other kinds cast the argument to a GameEvent and handleEvent switches on its action code. Kind 0
 * leaves for game selection and calls showAd, kind 1 buys hints gated by coin balance with the
 * shop dialog as fallback, and the remaining kinds reload the next level, prepare a rewarded ad or
 * leave. Hint branches edit the fragment's shared lists in place, then let checkAnswer,
 * updateEmptyCubes and saveProgress refresh from them.
 */
package app.game.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dorteren.emojistan.Fragment.GameFragment;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import coins.CoinManager;
import databinding.FragmentBinding;
import kotlin.Pair;
import model.GameEvent;
import prefs.PrefManager;
import app.dialog.ShopDialogs;

import java.util.ArrayList;
import java.util.Iterator;
import helpers.GameUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.NullChecks;

public final class GameEventHandler extends Lambda implements Function1 {
    /**
     * 0, 1 and 2 have dedicated branches in invoke; any other value takes the default branches of
     * both switches, the level-navigation and rewarded-ad handling.
     */
    public final int kind;
    /**
     * All state the handlers read and change lives on this fragment: its binding, prefManager,
     * coinManager, selectedCell and the answer and option lists.
     */
    public final GameFragment fragment;

    /**
     * Arguments come as (fragment, kind), the reverse of AnimationCallback's (kind, target) order.
     */
    public GameEventHandler(GameFragment gameFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = gameFragment;
    }

    /**
     * Each branch passes the fragment's binding, prefManager or coinManager through a non-null
     * check before use, so those must be set whenever the matching event arrives.
     */
    public final void handleEvent(GameEvent gameEvent) {
        ShopDialogs shopDialogs;
        GameFragment gameFragment = this.fragment;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("it", gameEvent);
                // Only event type 1 leaves the game; the interstitial shows after the navigation
                // call has been issued.
                if (gameEvent.action == 1) {
                    NavController findNavController = NavHostFragment.findNavController(gameFragment);
                    findNavController.navigate(R.id.action_GameFragment_to_SelectGameFragment, null);
                    CoinManager coinManager = gameFragment.coinManager;
                    NullChecks.checkNotNull(coinManager);
                    coinManager.showAd();
                    return;
                }
                // Kind 0 ignores every action code other than 1.
                return;
            case 1:
                // Hints paid with coins; without enough coins the shop dialog is shown instead
                NullChecks.checkNotNullParameter("it", gameEvent);
                int i2 = gameEvent.action;
                // The nested ifs place the branch bodies in reverse order below: the innermost
                // block handles action 4, its else action 3, then action 2, and the outermost else
                // action 1; action 5 and unknown codes return without touching coins.
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 != 4) {
                                if (i2 == 5) {
                                    // Type 5 sets the pending action to -1 (the answer) before
                                    // the rewarded ad shows.
                                    MyApplication.pendingAction = -1;
                                    // coinManager must be set even though the static
                                    // CoinManager.clear() is what runs; nothing is spent and no
                                    // shop dialog opens here.
                                    CoinManager coinManager2 = gameFragment.coinManager;
                                    NullChecks.checkNotNull(coinManager2);
                                    CoinManager.clear();
                                    return;
                                }
                                return;
                            }
                            // Fill every answer cell that is still open
                            MyApplication myApplication = MyApplication.instance;
                            PrefManager prefManager = gameFragment.prefManager;
                            NullChecks.checkNotNull(prefManager);
                            // Requires a balance of 80 coins; the check itself deducts nothing,
                            // spendCoins does that at the end of this branch.
                            if (GameUtils.hasCoins(prefManager, 80)) {
                                // answerViews and answerLetters are parallel: answerLetters.get(i)
                                // is the letter for answerViews.get(i), so both lists must keep
                                // the same order and length.
                                ArrayList list = gameFragment.answerViews;
                                int size = list.size();
                                for (int i3 = 0; i3 < size; i3++) {
                                    Object obj = list.get(i3);
                                    // Cells already in correctViews are skipped, so revealed cells
                                    // are not added twice to correctViews or answerPositions.
                                    if (!gameFragment.correctViews.contains(obj)) {
                                        gameFragment.correctViews.add((TextView) list.get(i3));
                                        gameFragment.answerPositions.add(Integer.valueOf(((TextView) list.get(i3)).getId()));
                                        ((TextView) list.get(i3)).setText((CharSequence) gameFragment.answerLetters.get(i3));
                                        Iterator it = gameFragment.optionViews.iterator();
                                        // z lets only the first option showing the letter be
                                        // taken; with answer letter A and options A, B, A, only
                                        // the first A is blanked and the second stays available
                                        // for another cell.
                                        boolean z = true;
                                        while (it.hasNext()) {
                                            TextView textView3 = (TextView) it.next();
                                            if (NullChecks.areEqual(textView3.getText(), gameFragment.answerLetters.get(i3)) && z) {
                                                textView3.setText("");
                                                // Option view ids serve as 1-based positions into
                                                // optionTags: option id 3 writes the cell's id into
                                                // optionTags index 2, linking the emptied option to
                                                // the cell that now holds its letter.
                                                int id = textView3.getId() - 1;
                                                Integer value = ((TextView) list.get(i3)).getId();
                                                gameFragment.optionTags.set(id, value);
                                                z = false;
                                            }
                                        }
                                    }
                                }
                                // Checking and refreshing run once after every open cell is
                                // filled, then 80 coins are deducted through spendCoins, which
                                // gets the coin label along with the prefs.
                                gameFragment.checkAnswer();
                                gameFragment.updateEmptyCubes();
                                MyApplication myApplication2 = MyApplication.instance;
                                FragmentBinding fragmentBinding = gameFragment.binding;
                                NullChecks.checkNotNull(fragmentBinding);
                                TextView textView4 = fragmentBinding.tvCoins;
                                NullChecks.checkNotNullExpressionValue("tvCoins", textView4);
                                PrefManager prefManager2 = gameFragment.prefManager;
                                NullChecks.checkNotNull(prefManager2);
                                GameUtils.spendCoins(textView4, prefManager2, 80);
                                return;
                            }
                            // Not enough coins: the shop dialog is built here and shown by the
                            // shared showDialog call after the branches.
                            FragmentActivity activity = gameFragment.requireActivity();
                            PrefManager prefManager3 = gameFragment.prefManager;
                            NullChecks.checkNotNull(prefManager3);
                            FragmentBinding fragmentBinding2 = gameFragment.binding;
                            NullChecks.checkNotNull(fragmentBinding2);
                            TextView textView5 = fragmentBinding2.tvCoins;
                            NullChecks.checkNotNullExpressionValue("tvCoins", textView5);
                            shopDialogs = new ShopDialogs(activity, prefManager3, textView5, 1);
                        } else {
                            // Clear the option letters that are not part of the answer
                            MyApplication myApplication3 = MyApplication.instance;
                            PrefManager prefManager4 = gameFragment.prefManager;
                            NullChecks.checkNotNull(prefManager4);
                            // Requires a balance of 70 coins.
                            if (GameUtils.hasCoins(prefManager4, 70)) {
                                // Collects the option views to keep: for each answer letter, the
                                // first option showing it that is not kept already. With answer
                                // letters A, A, B and options A, C, A, B, A, the first A, the
                                // second A and B are kept; C and the last A are cleared below.
                                ArrayList arrayList = new ArrayList();
                                Iterator it2 = gameFragment.answerLetters.iterator();
                                while (it2.hasNext()) {
                                    String str = (String) it2.next();
                                    MyApplication myApplication4 = MyApplication.instance;
                                    // Diagnostic logging only; it has no effect on which options
                                    // are kept.
                                    GameUtils.log("letter: " + str);
                                    Iterator it3 = gameFragment.optionViews.iterator();
                                    // z2 stops after one match per answer letter, and the contains
                                    // check stops two equal letters from claiming the same option.
                                    boolean z2 = true;
                                    while (it3.hasNext()) {
                                        TextView textView6 = (TextView) it3.next();
                                        MyApplication myApplication5 = MyApplication.instance;
                                        GameUtils.log("textView1: " + ((Object) textView6.getText()));
                                        if (!arrayList.contains(textView6) && NullChecks.areEqual(textView6.getText(), str) && z2) {
                                            GameUtils.log("true");
                                            arrayList.add(textView6);
                                            z2 = false;
                                        }
                                    }
                                }
                                // Every option view not kept for the answer that still shows a
                                // letter (an empty one's letter is in a cell, or it was cleared
                                // already) is animated, blanked and recorded as empty;
                                // updateEmptyCubes runs once per cleared view.
                                for (TextView textView7 : (ArrayList<TextView>) gameFragment.optionViews) {
                                    if (!arrayList.contains(textView7) && !NullChecks.areEqual(textView7.getText(), "")) {
                                        MyApplication myApplication6 = MyApplication.instance;
                                        // A fresh animation is loaded for each cleared option
                                        // before its text is blanked.
                                        textView7.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                                        textView7.setText("");
                                        gameFragment.emptyPositions.add(Integer.valueOf(textView7.getId()));
                                        gameFragment.updateEmptyCubes();
                                    }
                                }
                                MyApplication myApplication7 = MyApplication.instance;
                                FragmentBinding fragmentBinding3 = gameFragment.binding;
                                NullChecks.checkNotNull(fragmentBinding3);
                                TextView textView8 = fragmentBinding3.tvCoins;
                                NullChecks.checkNotNullExpressionValue("tvCoins", textView8);
                                PrefManager prefManager5 = gameFragment.prefManager;
                                NullChecks.checkNotNull(prefManager5);
                                // Coins are deducted only after the clearing loop, and progress is
                                // then saved with false.
                                GameUtils.spendCoins(textView8, prefManager5, 70);
                                gameFragment.saveProgress(false);
                                return;
                            }
                            FragmentActivity activity2 = gameFragment.requireActivity();
                            PrefManager prefManager6 = gameFragment.prefManager;
                            NullChecks.checkNotNull(prefManager6);
                            FragmentBinding fragmentBinding4 = gameFragment.binding;
                            NullChecks.checkNotNull(fragmentBinding4);
                            TextView textView9 = fragmentBinding4.tvCoins;
                            NullChecks.checkNotNullExpressionValue("tvCoins", textView9);
                            shopDialogs = new ShopDialogs(activity2, prefManager6, textView9, 1);
                        }
                    } else {
                        // Show the hint overlay
                        MyApplication myApplication8 = MyApplication.instance;
                        PrefManager prefManager7 = gameFragment.prefManager;
                        NullChecks.checkNotNull(prefManager7);
                        // Requires a balance of 35 coins before the overlay is shown; this branch
                        // makes no spendCoins call.
                        if (GameUtils.hasCoins(prefManager7, 35)) {
                            FragmentBinding fragmentBinding5 = gameFragment.binding;
                            NullChecks.checkNotNull(fragmentBinding5);
                            // 0 is View.VISIBLE.
                            fragmentBinding5.hintOverlay.setVisibility(0);
                            // Nothing in this class sets selectionLocked back to false.
                            gameFragment.selectionLocked = true;
                            gameFragment.checkAnswer();
                            return;
                        }
                        FragmentActivity activity3 = gameFragment.requireActivity();
                        PrefManager prefManager8 = gameFragment.prefManager;
                        NullChecks.checkNotNull(prefManager8);
                        FragmentBinding fragmentBinding6 = gameFragment.binding;
                        NullChecks.checkNotNull(fragmentBinding6);
                        TextView textView10 = fragmentBinding6.tvCoins;
                        NullChecks.checkNotNullExpressionValue("tvCoins", textView10);
                        shopDialogs = new ShopDialogs(activity3, prefManager8, textView10, 1);
                    }
                } else {
                    // Reveal the letter of the selected answer cell
                    MyApplication myApplication9 = MyApplication.instance;
                    PrefManager prefManager9 = gameFragment.prefManager;
                    NullChecks.checkNotNull(prefManager9);
                    // Requires a balance of 30 coins.
                    if (GameUtils.hasCoins(prefManager9, 30)) {
                        ArrayList list2 = gameFragment.answerViews;
                        int size2 = list2.size();
                        // Stays null unless the selected cell is found in answerViews and takeBack
                        // returns an option; its value decides the early return below.
                        TextView textView11 = null;
                        for (int i4 = 0; i4 < size2; i4++) {
                            if (NullChecks.areEqual(list2.get(i4), gameFragment.selectedCell)) {
                                String str2 = (String) gameFragment.answerLetters.get(i4);
                                NullChecks.checkNotNullExpressionValue("get(...)", str2);
                                // There is no break, so when several options show the letter the
                                // last one wins: letter A on option ids 2 and 5 picks id 5. If
                                // none shows it, the candidate is left unchanged.
                                for (TextView textView12 : (ArrayList<TextView>) gameFragment.optionViews) {
                                    if (NullChecks.areEqual(textView12.getText(), str2)) {
                                        textView11 = textView12;
                                    }
                                }
                                // The selected cell, its letter and the candidate go to
                                // LetterClickListener.takeBack, whose return value replaces the
                                // candidate as the option to move.
                                textView11 = LetterClickListener.takeBack(gameFragment, gameFragment.selectedCell, str2, textView11);
                            }
                        }
                        // Nothing is revealed, and nothing spent, when no cell is selected or the
                        // selected one is revealed already (it stays selected once all are filled).
                        if (textView11 == null) {
                            return;
                        }
                        NullChecks.checkNotNull(textView11);
                        MyApplication myApplication10 = MyApplication.instance;
                        // The option and the cell each get their own freshly loaded animation.
                        textView11.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                        View view = gameFragment.selectedCell;
                        NullChecks.checkNotNull(view);
                        view.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                        TextView textView13 = gameFragment.selectedCell;
                        NullChecks.checkNotNull(textView13);
                        // The cell takes the option's current text rather than str2 directly.
                        textView13.setText(textView11.getText());
                        TextView textView14 = gameFragment.selectedCell;
                        NullChecks.checkNotNull(textView14);
                        gameFragment.correctViews.add(textView14);
                        ArrayList arrayList2 = gameFragment.answerPositions;
                        View view2 = gameFragment.selectedCell;
                        NullChecks.checkNotNull(view2);
                        arrayList2.add(Integer.valueOf(view2.getId()));
                        // Same 1-based mapping as the fill-all hint: option id 5 stores the cell's
                        // id at optionTags index 4.
                        int id2 = textView11.getId() - 1;
                        View view3 = gameFragment.selectedCell;
                        NullChecks.checkNotNull(view3);
                        Integer value2 = view3.getId();
                        gameFragment.optionTags.set(id2, value2);
                        textView11.setText("");
                        // By this point the cell is already in correctViews and answerPositions,
                        // so checkAnswer sees it.
                        gameFragment.checkAnswer();
                        gameFragment.updateEmptyCubes();
                        gameFragment.emptyPositions.add(Integer.valueOf(textView11.getId()));
                        FragmentBinding fragmentBinding7 = gameFragment.binding;
                        NullChecks.checkNotNull(fragmentBinding7);
                        TextView textView15 = fragmentBinding7.tvCoins;
                        NullChecks.checkNotNullExpressionValue("tvCoins", textView15);
                        PrefManager prefManager10 = gameFragment.prefManager;
                        NullChecks.checkNotNull(prefManager10);
                        // 30 coins are deducted only after a reveal happened, then progress is
                        // saved.
                        GameUtils.spendCoins(textView15, prefManager10, 30);
                        gameFragment.saveProgress(false);
                        return;
                    }
                    FragmentActivity activity4 = gameFragment.requireActivity();
                    PrefManager prefManager11 = gameFragment.prefManager;
                    NullChecks.checkNotNull(prefManager11);
                    FragmentBinding fragmentBinding8 = gameFragment.binding;
                    NullChecks.checkNotNull(fragmentBinding8);
                    TextView textView16 = fragmentBinding8.tvCoins;
                    NullChecks.checkNotNullExpressionValue("tvCoins", textView16);
                    shopDialogs = new ShopDialogs(activity4, prefManager11, textView16, 1);
                }
                // Reached only from the four branches that lacked coins, each of which assigned
                // shopDialogs; action 5 and unknown codes returned earlier.
                shopDialogs.showDialog();
                return;
            default:
                NullChecks.checkNotNullParameter("it", gameEvent);
                int i5 = gameEvent.action;
                if (i5 == 1) {
                    // Reopen the current destination with the next level
                    NavController findNavController2 = NavHostFragment.findNavController(gameFragment);
                    // value3 is null when the controller has no current destination, and the
                    // non-null check below is then applied to that null.
                    NavDestination currentDestination = findNavController2.getCurrentDestination();
                    Integer value3 = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
                    NavController findNavController3 = NavHostFragment.findNavController(gameFragment);
                    NullChecks.checkNotNull(value3);
                    // Popping inclusively removes the current game destination before the same
                    // destination is opened again, so each level replaces the previous entry
                    // instead of stacking on top of it.
                    findNavController3.popBackStack(value3.intValue(), true);
                    // Passes the same gameType with gameLevel plus one, so level 4 opens level 5;
                    // no upper bound is checked here.
                    Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("gameType", gameFragment.gameType), new Pair("gameLevel", Integer.valueOf(gameFragment.gameLevel + 1))});
                    NavController findNavController4 = NavHostFragment.findNavController(gameFragment);
                    findNavController4.navigate(value3.intValue(), bundle);
                    return;
                }
                if (i5 == 2) {
                    // Records pending action 20 and the coin label before the rewarded ad
                    // shows.
                    MyApplication.pendingAction = 20;
                    // The coin label goes into MyApplication.pendingView alongside pendingAction
                    // 20, then CoinManager.clear() runs as in kind 1's action 5.
                    FragmentBinding fragmentBinding9 = gameFragment.binding;
                    NullChecks.checkNotNull(fragmentBinding9);
                    MyApplication.pendingView = fragmentBinding9.tvCoins;
                    CoinManager coinManager3 = gameFragment.coinManager;
                    NullChecks.checkNotNull(coinManager3);
                    CoinManager.clear();
                    return;
                }
                // Action codes other than 1 to 3 are ignored.
                if (i5 != 3) {
                    return;
                }
                NavController findNavController5 = NavHostFragment.findNavController(gameFragment);
                // Same destination as kind 0's exit, but without the showAd call.
                findNavController5.navigate(R.id.action_GameFragment_to_SelectGameFragment, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on kind: Animation for 2, GameEvent for every other kind; a
        // mismatch fails at the cast.
        switch (this.kind) {
            case 0:
                handleEvent((GameEvent) obj);
                break;
            case 1:
                handleEvent((GameEvent) obj);
                break;
            case 2:
                Animation animation = (Animation) obj;
                NullChecks.checkNotNullParameter("it", animation);
                // The kind 0 listener clears the effect view's animation when this animation ends;
                // setAnimationListener replaces any listener set before.
                animation.setAnimationListener(new AnimationCallback(0, this.fragment));
                break;
            default:
                // Kinds above 2 and negative kinds reach handleEvent, where they take its default
                // branch.
                handleEvent((GameEvent) obj);
                break;
        }
        // Every kind returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
