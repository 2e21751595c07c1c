/*
 * Handles taps on the letter grid in one of two roles, chosen by actionId. On an option tile, it
 * moves that letter into the fragment's selected answer cell. On an answer cell, it either reveals
 * the cell's correct letter for 35 coins when the selection is locked, or sends the cell's letter
 * back to the option it came from. Every move keeps the cell texts, the option texts and
 * optionTags in step: slot i of optionTags holds the id of the cell that option i+1's letter sits
 * in, or 0 when that option is free. After each move the fragment rechecks the answer and updates
 * its empty cubes.
 */
package app.game.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import helpers.GameUtils;

import com.dorteren.emojistan.Fragment.GameFragment;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import java.util.ArrayList;

import databinding.FragmentBinding;
import prefs.PrefManager;
import checks.NullChecks;

public final class LetterClickListener implements View.OnClickListener {
    /**
     * 0 makes this an option-tile listener; any other value makes it an answer-cell listener.
     */
    public final int actionId;
    public final GameFragment fragment;
    /**
     * The view this listener acts on, fixed at construction; onClick ignores its own view
     * argument.
     */
    public final TextView textView;

    public LetterClickListener(GameFragment fragment, TextView textView, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override 
    public final void onClick(View view) {
        int id = actionId;
        GameFragment gameFragment = fragment;
        TextView textView = this.textView;
        switch (id) {
            case 0:
                NullChecks.checkParameterNotNull("this$0", gameFragment);
                NullChecks.checkParameterNotNull("$textView", textView);
                // Taps are ignored once the answer has been checked, while a cell is to be tapped
                // for its letter (no cell is selected then), or when the option slot is empty.
                if (!gameFragment.answerChecked && !gameFragment.selectionLocked && !NullChecks.areEqual(textView.getText(), "")) {
                    MyApplication app = MyApplication.instance;
                    Context context = gameFragment.requireContext();
                    PrefManager prefManager = gameFragment.prefManager;
                    NullChecks.checkNotNull(prefManager);
                    GameUtils.animateClick(context, textView, prefManager, AnimationAction.ANIMATION_2);
                    textView.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                    // selectedCell must be non-null on this path. A null one fails its check only
                    // after the option tile has already started animating.
                    View view2 = gameFragment.selectedCell;
                    NullChecks.checkNotNull(view2);
                    view2.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                    TextView textView2 = gameFragment.selectedCell;
                    NullChecks.checkNotNull(textView2);
                    textView2.setText(textView.getText());
                    ArrayList<Integer> arrayList = gameFragment.optionTags;
                    // Option ids are 1-based slot numbers. Example: option id 3 showing "K" and
                    // selected cell id 15 set optionTags[2] to 15 and empty the option.
                    int id2 = textView.getId() - 1;
                    View view3 = gameFragment.selectedCell;
                    NullChecks.checkNotNull(view3);
                    arrayList.set(id2, Integer.valueOf(view3.getId()));
                    textView.setText("");
                    // checkAnswer and updateEmptyCubes run only after both texts and the tag are
                    // updated, so they see the finished move.
                    gameFragment.checkAnswer();
                    gameFragment.updateEmptyCubes();
                    return;
                }
                return;
            default:
                NullChecks.checkParameterNotNull("this$0", gameFragment);
                NullChecks.checkParameterNotNull("$textView", textView);
                ArrayList<TextView> arrayList2 = gameFragment.correctViews;
                ArrayList<String> arrayList3 = gameFragment.answerLetters;
                ArrayList<TextView> arrayList4 = gameFragment.answerViews;
                ArrayList<TextView> arrayList5 = gameFragment.optionViews;
                ArrayList<Integer> arrayList6 = gameFragment.optionTags;
                TextView textView3 = null;
                // with the selection locked, this cell is filled with its correct letter from the options
                if (!arrayList2.contains(textView) && gameFragment.selectionLocked) {
                    // Finds this cell's index in answerViews, then reads its correct letter from
                    // answerLetters at the same index.
                    int size = arrayList4.size();
                    for (int cellIndex = 0; cellIndex < size; cellIndex++) {
                        if (NullChecks.areEqual(arrayList4.get(cellIndex), textView)) {
                            Object obj = arrayList3.get(cellIndex);
                            NullChecks.checkExpressionNotNull("get(...)", obj);
                            String str = (String) obj;
                            // There is no break, so when several options show the letter, the last
                            // one in optionViews wins.
                            for (TextView textView4 : arrayList5) {
                                if (NullChecks.areEqual(textView4.getText(), str)) {
                                    textView3 = textView4;
                                }
                            }
                            // takeBack runs after the search, so it pulls the letter back from a
                            // placed cell only when no option showed it.
                            textView3 = takeBack(gameFragment, textView, str, textView3);
                        }
                    }
                    MyApplication app2 = MyApplication.instance;
                    Context context2 = gameFragment.requireContext();
                    // If neither an option nor a player-filled cell shows the letter, textView3 is
                    // still null, and this check fails before any coins are spent.
                    NullChecks.checkNotNull(textView3);
                    PrefManager prefManager2 = gameFragment.prefManager;
                    NullChecks.checkNotNull(prefManager2);
                    GameUtils.animateClick(context2, textView3, prefManager2, AnimationAction.ANIMATION_0);
                    textView3.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                    textView.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                    textView.setText(textView3.getText());
                    // Marking the cell revealed keeps later clears and taps from moving its
                    // letter; a letter the player had put in it is back in its option.
                    arrayList2.add(textView);
                    gameFragment.answerPositions.add(Integer.valueOf(textView.getId()));
                    // The option's slot now points at the revealed cell and its text is cleared
                    // below, so that letter counts as used by the reveal.
                    arrayList6.set(textView3.getId() - 1, Integer.valueOf(textView.getId()));
                    FragmentBinding binding = gameFragment.binding;
                    NullChecks.checkNotNull(binding);
                    // 8 is View.GONE. Hiding hintView and clearing selectionLocked ends hint mode,
                    // so the next cell tap is an ordinary one.
                    binding.hintView.setVisibility(8);
                    gameFragment.selectionLocked = false;
                    textView3.setText("");
                    gameFragment.emptyPositions.add(Integer.valueOf(textView3.getId()));
                    gameFragment.checkAnswer();
                    gameFragment.updateEmptyCubes();
                    FragmentBinding binding2 = gameFragment.binding;
                    NullChecks.checkNotNull(binding2);
                    TextView textView5 = binding2.tvCoins;
                    NullChecks.checkExpressionNotNull("tvCoins", textView5);
                    PrefManager prefManager3 = gameFragment.prefManager;
                    NullChecks.checkNotNull(prefManager3);
                    // 35 coins are charged only after the letter is placed; saveProgress(false)
                    // then stores the new state.
                    GameUtils.spendCoins(textView5, prefManager3, 35);
                    gameFragment.saveProgress(false);
                    return;
                }
                // Outside hint mode, revealed cells and empty cells ignore taps.
                if (arrayList2.contains(textView) || NullChecks.areEqual(textView.getText(), "")) {
                    return;
                }
                MyApplication app3 = MyApplication.instance;
                Context context3 = gameFragment.requireContext();
                PrefManager prefManager4 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager4);
                GameUtils.animateClick(context3, textView, prefManager4, AnimationAction.ANIMATION_1);
                textView.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                GameUtils.log("optionList3:" + arrayList6);
                int index = 0;
                // Every slot tagged with this cell's id gets its letter back and is reset to 0.
                // Example: with tags [15, 0] and cell 15 showing "K", "K" goes to
                // optionViews.get(0) and the tags become [0, 0].
                for (Integer num : arrayList6) {
                    int position = index + 1;
                    MyApplication itemApp = MyApplication.instance;
                    GameUtils.log("item:" + num.intValue() + "-position:" + position);
                    int id3 = textView.getId();
                    if (num.intValue() == id3) {
                        GameUtils.log("selectedItem:" + num.intValue() + "-textView.id:" + textView.getId());
                        Object obj2 = arrayList5.get(index);
                        NullChecks.checkExpressionNotNull("get(...)", obj2);
                        TextView textView6 = (TextView) obj2;
                        textView6.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                        textView6.setText(textView.getText());
                        arrayList6.set(index, 0);
                    }
                    index = position;
                }
                textView.setText("");
                gameFragment.checkAnswer();
                gameFragment.updateEmptyCubes();
                FragmentBinding binding3 = gameFragment.binding;
                NullChecks.checkNotNull(binding3);
                binding3.hintView.setVisibility(8);
                // Even this ordinary tap hides hintView and clears selectionLocked, which ends
                // hint mode.
                gameFragment.selectionLocked = false;
                return;
        }
    }

    /**
     * Readies cell to show letter: a letter the player put in the cell goes back to its option and,
     * when no option shows the letter (found is null), the letter comes back from the cell the
     * player put it in. Returns the option that shows the letter now, else found.
     */
    public static TextView takeBack(GameFragment fragment, TextView cell, String letter, TextView found) {
        for (TextView each : fragment.answerViews) {
            // indexOf boxes the id and compares by value; -1 means no option letter sits in this
            // cell.
            int slot = fragment.optionTags.indexOf(each.getId());
            // holdsLetter can be true only while found is null, so at most one cell gives up its
            // letter to become found.
            boolean holdsLetter = found == null && letter.equals(each.getText().toString());
            if (slot >= 0 && !fragment.correctViews.contains(each) && (each == cell || holdsLetter)) {
                // When each is the target cell, its old letter returns to its option here, before
                // the reveal overwrites the cell's text.
                fragment.optionViews.get(slot).setText(each.getText());
                fragment.optionTags.set(slot, 0);
                if (holdsLetter) {
                    found = fragment.optionViews.get(slot);
                    each.setText("");
                }
            }
        }
        return found;
    }
}
