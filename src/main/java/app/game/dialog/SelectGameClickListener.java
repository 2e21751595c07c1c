/*
 * Handles taps on the game-selection screen: one class serves seven controls, and the
 * constructor's action code picks the branch. Each branch animates the tapped view through
 * GameUtils.animateClick, then opens the shop (0), goes back to the menu (1), opens a
 * LevelListDialog for list 1 or 2 (2, 3), slides between the two type panels while moving the
 * fragment's pageIndex up or down (4, 5), or starts a game (any other code). pageIndex is state
 * shared with the fragment: the slide branches change it, and the start branch reads it to choose
 * the game type and level and to decide whether the start is allowed.
 */
package app.game.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dorteren.emojistan.Fragment.SelectGameFragment;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import databinding.SelectGameBinding;
import kotlin.Pair;
import navigation.LevelListDialog;
import prefs.PrefManager;
import app.dialog.ShopDialogs;
import checks.NullChecks;
import helpers.GameUtils;

public final class SelectGameClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 to 5 are handled one by one, and any other value starts the
     * game.
     */
    public final int action;
    /**
     * The fragment's binding, prefManager and pageIndex are read and written at tap time through
     * this reference.
     */
    public final SelectGameFragment fragment;

    public SelectGameClickListener(SelectGameFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SelectGameFragment fragment = this.fragment;
        switch (i) {
            case 0:
                NullChecks.k("this$0", fragment);
                MyApplication myApplication = MyApplication.instance;
                Context context = fragment.requireContext();
                SelectGameBinding selectGameBinding = fragment.binding;
                NullChecks.h(selectGameBinding);
                RelativeLayout relativeLayout = selectGameBinding.rlCoin;
                NullChecks.j("rlCoin", relativeLayout);
                PrefManager prefManager = fragment.prefManager;
                NullChecks.h(prefManager);
                GameUtils.animateClick(context, relativeLayout, prefManager, AnimationAction.ANIMATION_14);
                FragmentActivity hostActivity = fragment.requireActivity();
                PrefManager prefManager2 = fragment.prefManager;
                NullChecks.h(prefManager2);
                SelectGameBinding selectGameBinding2 = fragment.binding;
                NullChecks.h(selectGameBinding2);
                TextView textView = selectGameBinding2.tvCoins;
                NullChecks.j("tvCoins", textView);
                // Opens the same shop dialog as the menu, bound to this screen's tvCoins label.
                new ShopDialogs(hostActivity, prefManager2, textView, 1).showDialog();
                return;
            case 1:
                NullChecks.k("this$0", fragment);
                MyApplication myApplication2 = MyApplication.instance;
                Context context2 = fragment.requireContext();
                SelectGameBinding selectGameBinding3 = fragment.binding;
                NullChecks.h(selectGameBinding3);
                ImageView imageView = selectGameBinding3.ivBack;
                NullChecks.j("ivBack", imageView);
                PrefManager prefManager3 = fragment.prefManager;
                NullChecks.h(prefManager3);
                GameUtils.animateClick(context2, imageView, prefManager3, AnimationAction.ANIMATION_15);
                // Goes back through the navigation graph action, not the back stack, so the menu
                // is reached through a forward navigation.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_SelectGameFragment_to_MenuFragment, null);
                return;
            case 2:
                NullChecks.k("this$0", fragment);
                MyApplication myApplication3 = MyApplication.instance;
                Context context3 = fragment.requireContext();
                SelectGameBinding selectGameBinding4 = fragment.binding;
                NullChecks.h(selectGameBinding4);
                RelativeLayout relativeLayout2 = selectGameBinding4.rlWord;
                NullChecks.j("rlWord", relativeLayout2);
                PrefManager prefManager4 = fragment.prefManager;
                NullChecks.h(prefManager4);
                GameUtils.animateClick(context3, relativeLayout2, prefManager4, AnimationAction.ANIMATION_16);
                FragmentActivity hostActivity2 = fragment.requireActivity();
                NavController navController = NavHostFragment.findNavController(fragment);
                PrefManager prefManager5 = fragment.prefManager;
                NullChecks.h(prefManager5);
                // The word panel opens the level list with argument 1 and the proverb panel with
                // argument 2; both get the NavController so the list can navigate on its own.
                new LevelListDialog(hostActivity2, navController, prefManager5).show(1);
                return;
            case 3:
                NullChecks.k("this$0", fragment);
                MyApplication myApplication4 = MyApplication.instance;
                Context context4 = fragment.requireContext();
                SelectGameBinding selectGameBinding5 = fragment.binding;
                NullChecks.h(selectGameBinding5);
                RelativeLayout relativeLayout3 = selectGameBinding5.rlProverb;
                NullChecks.j("rlProverb", relativeLayout3);
                PrefManager prefManager6 = fragment.prefManager;
                NullChecks.h(prefManager6);
                GameUtils.animateClick(context4, relativeLayout3, prefManager6, AnimationAction.PROVERB_CLICK);
                FragmentActivity hostActivity3 = fragment.requireActivity();
                NavController navController2 = NavHostFragment.findNavController(fragment);
                PrefManager prefManager7 = fragment.prefManager;
                NullChecks.h(prefManager7);
                new LevelListDialog(hostActivity3, navController2, prefManager7).show(2);
                return;
            case 4:
                NullChecks.k("this$0", fragment);
                // pageIndex changes as soon as the tap happens, before the slide animation ends,
                // so a start tap during the slide already sees the new value.
                fragment.pageIndex++;
                MyApplication myApplication5 = MyApplication.instance;
                Context context5 = fragment.requireContext();
                SelectGameBinding selectGameBinding6 = fragment.binding;
                NullChecks.h(selectGameBinding6);
                ImageView imageView2 = selectGameBinding6.ivNextType;
                NullChecks.j("ivNextType", imageView2);
                PrefManager prefManager8 = fragment.prefManager;
                NullChecks.h(prefManager8);
                // Unlike the fixed AnimationAction constants used elsewhere, this branch passes a
                // TypeChangeAction bound to the fragment, with code 0 here and 1 in the mirror
                // branch.
                GameUtils.animateClick(context5, imageView2, prefManager8, new TypeChangeAction(fragment, 0));
                Animation slideOut = GameUtils.loadAnimation(fragment.requireContext(), R.anim.slide_left);
                Animation slideIn = GameUtils.loadAnimation(fragment.requireContext(), R.anim.slide_left2);
                SelectGameBinding selectGameBinding7 = fragment.binding;
                NullChecks.h(selectGameBinding7);
                selectGameBinding7.rlWord.startAnimation(slideOut);
                SelectGameBinding selectGameBinding8 = fragment.binding;
                NullChecks.h(selectGameBinding8);
                // The incoming proverb panel is made visible before its slide-in starts, so it is
                // drawn while it moves into place.
                selectGameBinding8.rlProverb.setVisibility(0);
                SelectGameBinding selectGameBinding9 = fragment.binding;
                NullChecks.h(selectGameBinding9);
                selectGameBinding9.rlProverb.startAnimation(slideIn);
                // The listener is set only on the outgoing word panel's animation, so its
                // callbacks follow that slide-out and not the slide-in.
                slideOut.setAnimationListener(new TypeSlideListener(fragment, 1));
                return;
            case 5:
                NullChecks.k("this$0", fragment);
                // Mirrors the next-type branch: pageIndex goes down, the proverb panel slides out
                // to the right, and the word panel is shown and slides in.
                fragment.pageIndex--;
                MyApplication myApplication6 = MyApplication.instance;
                Context context6 = fragment.requireContext();
                SelectGameBinding selectGameBinding10 = fragment.binding;
                NullChecks.h(selectGameBinding10);
                ImageView imageView3 = selectGameBinding10.ivBackType;
                NullChecks.j("ivBackType", imageView3);
                PrefManager prefManager9 = fragment.prefManager;
                NullChecks.h(prefManager9);
                GameUtils.animateClick(context6, imageView3, prefManager9, new TypeChangeAction(fragment, 1));
                Animation slideOut2 = GameUtils.loadAnimation(fragment.requireContext(), R.anim.slide_right);
                Animation slideIn2 = GameUtils.loadAnimation(fragment.requireContext(), R.anim.slide_right2);
                SelectGameBinding selectGameBinding11 = fragment.binding;
                NullChecks.h(selectGameBinding11);
                selectGameBinding11.rlProverb.startAnimation(slideOut2);
                SelectGameBinding selectGameBinding12 = fragment.binding;
                NullChecks.h(selectGameBinding12);
                selectGameBinding12.rlWord.setVisibility(0);
                SelectGameBinding selectGameBinding13 = fragment.binding;
                NullChecks.h(selectGameBinding13);
                selectGameBinding13.rlWord.startAnimation(slideIn2);
                // Code 3 is given here where the next-type branch uses 1, so the shared listener
                // class can tell the two directions apart.
                slideOut2.setAnimationListener(new TypeSlideListener(fragment, 3));
                return;
            default:
                NullChecks.k("this$0", fragment);
                MyApplication myApplication7 = MyApplication.instance;
                Context context7 = fragment.requireContext();
                SelectGameBinding selectGameBinding14 = fragment.binding;
                NullChecks.h(selectGameBinding14);
                TextView textView2 = selectGameBinding14.tvStartGame;
                NullChecks.j("tvStartGame", textView2);
                PrefManager prefManager10 = fragment.prefManager;
                NullChecks.h(prefManager10);
                GameUtils.animateClick(context7, textView2, prefManager10, AnimationAction.START_GAME_CLICK);
                PrefManager prefManager11 = fragment.prefManager;
                NullChecks.h(prefManager11);
                Bundle bundle;
                // When hasLevelsLeft is true for the current page, only the game type is sent;
                // otherwise the last level is sent along with it.
                if (GameUtils.hasLevelsLeft(prefManager11, fragment.pageIndex)) {
                    // Page 2 is refused until the last level recorded for type 1 reaches 10. With
                    // 9, a toast shows disable_proverb_message and the branch returns without
                    // navigating; with 10, it goes on.
                    if (fragment.pageIndex == 2) {
                        PrefManager prefManager12 = fragment.prefManager;
                        NullChecks.h(prefManager12);
                        if (GameUtils.getLastLevel(prefManager12, 1) < 10) {
                            FragmentActivity host = fragment.getActivity();
                            // The Toast is built from getActivity, which may return null, while
                            // the text is shown through requireActivity.
                            Toast toast = new Toast(host);
                            FragmentActivity hostActivity4 = fragment.requireActivity();
                            String message = fragment.getString(R.string.disable_proverb_message);
                            NullChecks.j("getString(...)", message);
                            GameUtils.showToast(toast, hostActivity4, message);
                            return;
                        }
                    }
                    // pageIndex is passed as the gameType argument, so the page shown on screen
                    // decides which game opens.
                    Integer gameType = fragment.pageIndex;
                    bundle = BundleKt.bundleOf(new Pair[]{new Pair("gameType", gameType)});
                } else {
                    Integer gameType = fragment.pageIndex;
                    PrefManager prefManager13 = fragment.prefManager;
                    NullChecks.h(prefManager13);
                    // gameLevel is one less than the stored last level; for example, a last level
                    // of 25 sends gameLevel 24.
                    Integer gameLevel = GameUtils.getLastLevel(prefManager13, fragment.pageIndex) - 1;
                    bundle = BundleKt.bundleOf(new Pair[]{new Pair("gameType", gameType), new Pair("gameLevel", gameLevel)});
                }
                // The bundle built by either branch is handed to the GameFragment navigation
                // action.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_SelectGameFragment_to_GameFragment, bundle);
                return;
        }
    }
}
