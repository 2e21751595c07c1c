/*
 * Routes taps on the game screen's controls to one of five actions, chosen by a fixed action id.
 * The actions are: open ShopDialogs with the coin counter, build the stop-game dialog, build the
 * help dialog, show the friends overlay and post a delayed task, or send every placed letter back
 * to its option. Each branch reads the fragment's binding and prefManager. The two dialogs are
 * built the same way: window settings first, then a native ad loaded through CoinManager, then
 * button listeners that each receive the dialog. The clear path changes the answer cells, option
 * cells and optionTags together, then asks the fragment to recheck the answer.
 */
package app.game.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import helpers.GameUtils;
import androidx.fragment.app.FragmentActivity;

import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.Fragment.GameFragment;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import java.util.ArrayList;

import app.dialog.ActionClickListener;
import app.dialog.ActivityHolder;
import app.dialog.ActivityWrapper;
import app.dialog.CountdownTextTimer;
import app.dialog.DialogButtonClickListener;
import app.dialog.ShopDialogs;
import app.dialog.WinDialogButtonListener;
import coins.CoinManager;
import model.GameEvent;
import databinding.FragmentBinding;
import prefs.PrefManager;
import checks.NullChecks;

public final class GameFragmentClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is the coin shop, 1 the stop-game dialog, 2 the help dialog
     * and 3 the friends overlay. Every other value, negative ones included, runs the clear-all
     * path.
     */
    public final int actionId;
    /**
     * Source of all state this listener reads and changes: binding, prefManager and the answer and
     * option lists. Being final, it stays the same fragment for the listener's lifetime.
     */
    public final GameFragment fragment;

    public GameFragmentClickListener(GameFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * The view argument is not used. Each branch takes the view to animate from the fragment's
     * binding, not from the view that was tapped.
     */
    @Override 
    public final void onClick(View view) {
        int id = actionId;
        GameFragment gameFragment = fragment;
        switch (id) {
            case 0:
                NullChecks.checkParameterNotNull("this$0", gameFragment);
                MyApplication app = MyApplication.instance;
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is not attached, so a tap that arrives after detach fails here.
                Context context = gameFragment.requireContext();
                FragmentBinding binding = gameFragment.binding;
                NullChecks.checkNotNull(binding);
                RelativeLayout relativeLayout = binding.rlCoin;
                NullChecks.checkExpressionNotNull("rlCoin", relativeLayout);
                PrefManager prefManager = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager);
                // Every action first plays the press animation on the tapped view through
                // GameUtils.animateClick with the fragment's prefs.
                GameUtils.animateClick(context, relativeLayout, prefManager, AnimationAction.ANIMATION_3);
                // ShopDialogs receives the host activity, the fragment's prefs and the live
                // tvCoins view, and showDialog then displays it. The 1 is passed through as given.
                FragmentActivity hostActivity = gameFragment.requireActivity();
                PrefManager prefManager2 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager2);
                FragmentBinding binding2 = gameFragment.binding;
                NullChecks.checkNotNull(binding2);
                TextView textView = binding2.tvCoins;
                NullChecks.checkExpressionNotNull("tvCoins", textView);
                new ShopDialogs(hostActivity, prefManager2, textView, 1).showDialog();
                return;
            case 1:
                NullChecks.checkParameterNotNull("this$0", gameFragment);
                MyApplication app2 = MyApplication.instance;
                Context context2 = gameFragment.requireContext();
                FragmentBinding binding3 = gameFragment.binding;
                NullChecks.checkNotNull(binding3);
                ImageView imageView = binding3.ivBack;
                NullChecks.checkExpressionNotNull("ivBack", imageView);
                PrefManager prefManager3 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager3);
                GameUtils.animateClick(context2, imageView, prefManager3, AnimationAction.ANIMATION_4);
                FragmentActivity hostActivity2 = gameFragment.requireActivity();
                PrefManager prefManager4 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager4);
                // The wrapper carries the activity the dialog is built on and, as viewModel, the
                // prefs later given to CoinManager. The same wrapper goes to all three button
                // listeners.
                ActivityWrapper activityWrapper = new ActivityWrapper(hostActivity2, prefManager4, 1);
                // callback and gameEvent reach only the home button's WinDialogButtonListener; the
                // close and resume buttons do not get them.
                GameEventHandler callback = new GameEventHandler(gameFragment, 0);
                GameEvent gameEvent = new GameEvent();
                Activity activity = activityWrapper.activity;
                Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                // requestWindowFeature has to run before setContentView, because Android throws if
                // a window feature is requested after content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                NullChecks.checkNotNull(window);
                // The themed window background is replaced by a transparent one, so only what
                // dialog_stop_game draws itself is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_stop_game);
                Window window2 = dialog.getWindow();
                NullChecks.checkNotNull(window2);
                window2.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window window3 = dialog.getWindow();
                // The decor view flags use the same value as the help dialog. The nested null
                // checks let a missing window or decor view skip this step instead of failing.
                if (window3 != null) {
                    View decorView = window3.getDecorView();
                    if (decorView != null) {
                        decorView.setSystemUiVisibility(4871);
                    }
                }
                // Each lookup is checked and then cast. A layout missing one of these ids, or
                // using another view type for one, fails here before the dialog is shown.
                View viewFindViewById = dialog.findViewById(R.id.iv_close);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById);
                ImageView imageView2 = (ImageView) viewFindViewById;
                View viewFindViewById2 = dialog.findViewById(R.id.tv_home);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById2);
                TextView textView2 = (TextView) viewFindViewById2;
                View viewFindViewById3 = dialog.findViewById(R.id.tv_resume);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById3);
                TextView textView3 = (TextView) viewFindViewById3;
                View viewFindViewById4 = dialog.findViewById(R.id.rl_native);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById4);
                RelativeLayout relativeLayout2 = (RelativeLayout) viewFindViewById4;
                View viewFindViewById5 = dialog.findViewById(R.id.native_ad);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById5);
                AdiveryNativeAdView adiveryNativeAdView = (AdiveryNativeAdView) viewFindViewById5;
                PrefManager wrapperPrefs = activityWrapper.viewModel;
                // A new CoinManager, built from the wrapper's activity and prefs, loads the native
                // ad into native_ad, with rl_native as its container.
                new CoinManager(activity, wrapperPrefs, 0).loadNativeAd(adiveryNativeAdView, relativeLayout2);
                // Close and resume share ActionClickListener and differ only in the view and the
                // action id: 14 for close, 15 for resume.
                imageView2.setOnClickListener(new ActionClickListener(activityWrapper, imageView2, dialog, 14));
                textView3.setOnClickListener(new ActionClickListener(activityWrapper, textView3, dialog, 15));
                textView2.setOnClickListener(new WinDialogButtonListener(activityWrapper, textView2, gameEvent, callback, dialog, 0));
                // With both flags false, back presses and taps outside leave the dialog open. It
                // goes away only through code that holds it, such as the listeners above.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            case 2:
                NullChecks.checkParameterNotNull("this$0", gameFragment);
                MyApplication app3 = MyApplication.instance;
                Context context3 = gameFragment.requireContext();
                FragmentBinding binding4 = gameFragment.binding;
                NullChecks.checkNotNull(binding4);
                LinearLayout linearLayout = binding4.llHelp;
                NullChecks.checkExpressionNotNull("llHelp", linearLayout);
                PrefManager prefManager5 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager5);
                GameUtils.animateClick(context3, linearLayout, prefManager5, AnimationAction.ANIMATION_5);
                FragmentActivity hostActivity4 = gameFragment.requireActivity();
                PrefManager prefManager6 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager6);
                // The help dialog uses ActivityHolder where the stop dialog uses ActivityWrapper.
                // Its viewModel prefs serve both the ad and the unlock-time read below.
                ActivityHolder newActivityHolder = new ActivityHolder(hostActivity4, prefManager6, 0);
                // One callback (GameEventHandler with id 1) and one GameEvent are shared by all
                // five hint cards. Only the card id passed to each listener differs.
                GameEventHandler callback2 = new GameEventHandler(gameFragment, 1);
                GameEvent gameEvent2 = new GameEvent();
                Activity activity2 = newActivityHolder.activity;
                Dialog dialog2 = new Dialog(activity2, R.style.DialogTheme);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window4 = dialog2.getWindow();
                NullChecks.checkNotNull(window4);
                window4.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setContentView(R.layout.dialog_game_help);
                Window window5 = dialog2.getWindow();
                NullChecks.checkNotNull(window5);
                window5.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window window6 = dialog2.getWindow();
                if (window6 != null) {
                    View decorView2 = window6.getDecorView();
                    if (decorView2 != null) {
                        decorView2.setSystemUiVisibility(4871);
                    }
                }
                View viewFindViewById6 = dialog2.findViewById(R.id.iv_close);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById6);
                ImageView imageView3 = (ImageView) viewFindViewById6;
                View viewFindViewById7 = dialog2.findViewById(R.id.cv_show_one_letter);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById7);
                CardView cardView = (CardView) viewFindViewById7;
                View viewFindViewById8 = dialog2.findViewById(R.id.cv_show_favorite_letter);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById8);
                CardView cardView2 = (CardView) viewFindViewById8;
                View viewFindViewById9 = dialog2.findViewById(R.id.cv_delete_letters);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById9);
                CardView cardView3 = (CardView) viewFindViewById9;
                View viewFindViewById10 = dialog2.findViewById(R.id.cv_show_answer);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById10);
                CardView cardView4 = (CardView) viewFindViewById10;
                View viewFindViewById11 = dialog2.findViewById(R.id.cv_show_answer_video);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById11);
                CardView cardView5 = (CardView) viewFindViewById11;
                View viewFindViewById12 = dialog2.findViewById(R.id.rl_native);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById12);
                RelativeLayout relativeLayout3 = (RelativeLayout) viewFindViewById12;
                View viewFindViewById13 = dialog2.findViewById(R.id.rl_lock);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById13);
                RelativeLayout relativeLayout4 = (RelativeLayout) viewFindViewById13;
                View viewFindViewById14 = dialog2.findViewById(R.id.tv_timer);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById14);
                TextView textView4 = (TextView) viewFindViewById14;
                View viewFindViewById15 = dialog2.findViewById(R.id.native_ad);
                NullChecks.checkExpressionNotNull("findViewById(...)", viewFindViewById15);
                AdiveryNativeAdView adiveryNativeAdView2 = (AdiveryNativeAdView) viewFindViewById15;
                PrefManager holderPrefs = newActivityHolder.viewModel;
                new CoinManager(activity2, holderPrefs, 0).loadNativeAd(adiveryNativeAdView2, relativeLayout3);
                // The unlock time is kept as a string of epoch milliseconds under
                // next_rewarded_answer. The default "0" is already past, so with no stored value
                // the card stays enabled. A stored value that is not a decimal long makes
                // parseLong throw NumberFormatException.
                long jCurrentTimeMillis = System.currentTimeMillis();
                String string = holderPrefs.getString("next_rewarded_answer", "0");
                NullChecks.checkNotNull(string);
                long unlockTime = Long.parseLong(string);
                // the rewarded answer stays locked until its stored unlock time
                if (jCurrentTimeMillis < unlockTime) {
                    cardView5.setEnabled(false);
                    relativeLayout4.setVisibility(0);
                    // Example: with now at 1,000 and a stored 61,000, the card is disabled,
                    // rl_lock is shown (0 is View.VISIBLE) and a 60,000 ms timer starts with
                    // tv_timer, rl_lock and the card.
                    new CountdownTextTimer(unlockTime - jCurrentTimeMillis, textView4, relativeLayout4, cardView5, 1).start();
                }
                // Here the close icon gets action 3, where the stop dialog used 14, and a
                // different holder type is the first argument.
                imageView3.setOnClickListener(new ActionClickListener(newActivityHolder, imageView3, dialog2, 3));
                // Card ids 0 to 4 go, in order, to cv_show_one_letter, cv_show_favorite_letter,
                // cv_delete_letters, cv_show_answer and cv_show_answer_video. Each listener also
                // holds dialog2.
                cardView.setOnClickListener(new DialogButtonClickListener(newActivityHolder, cardView, gameEvent2, callback2, dialog2, 0));
                cardView2.setOnClickListener(new DialogButtonClickListener(newActivityHolder, cardView2, gameEvent2, callback2, dialog2, 1));
                cardView3.setOnClickListener(new DialogButtonClickListener(newActivityHolder, cardView3, gameEvent2, callback2, dialog2, 2));
                cardView4.setOnClickListener(new DialogButtonClickListener(newActivityHolder, cardView4, gameEvent2, callback2, dialog2, 3));
                cardView5.setOnClickListener(new DialogButtonClickListener(newActivityHolder, cardView5, gameEvent2, callback2, dialog2, 4));
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
                return;
            case 3:
                NullChecks.checkParameterNotNull("this$0", gameFragment);
                MyApplication app4 = MyApplication.instance;
                Context context4 = gameFragment.requireContext();
                FragmentBinding binding5 = gameFragment.binding;
                NullChecks.checkNotNull(binding5);
                LinearLayout linearLayout2 = binding5.llFriends;
                NullChecks.checkExpressionNotNull("llFriends", linearLayout2);
                PrefManager prefManager7 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager7);
                GameUtils.animateClick(context4, linearLayout2, prefManager7, AnimationAction.ANIMATION_6);
                FragmentBinding binding6 = gameFragment.binding;
                NullChecks.checkNotNull(binding6);
                // The friends path swaps backgroundView's drawable and makes overlayView visible
                // before posting the task. Both view changes are therefore already set when
                // DelayedRunnable with id 3 runs.
                binding6.backgroundView.setBackgroundResource(R.drawable.background);
                FragmentBinding binding7 = gameFragment.binding;
                NullChecks.checkNotNull(binding7);
                binding7.overlayView.setVisibility(0);
                // The no-argument Handler binds to the calling thread's Looper, which is the main
                // thread inside onClick. The 1 ms delay means the task runs only after this click
                // has returned.
                new Handler().postDelayed(new DelayedRunnable(gameFragment, 3), 1L);
                return;
            default:
                NullChecks.checkParameterNotNull("this$0", gameFragment);
                MyApplication app5 = MyApplication.instance;
                Context context5 = gameFragment.requireContext();
                FragmentBinding binding8 = gameFragment.binding;
                NullChecks.checkNotNull(binding8);
                TextView textView5 = binding8.tvDeleteAll;
                NullChecks.checkExpressionNotNull("tvDeleteAll", textView5);
                PrefManager prefManager8 = gameFragment.prefManager;
                NullChecks.checkNotNull(prefManager8);
                // Here the fourth argument is GameEventHandler with id 2 instead of an
                // AnimationAction constant, so this tap also hands a callback to animateClick.
                GameUtils.animateClick(context5, textView5, prefManager8, new GameEventHandler(gameFragment, 2));
                // return every letter that is not a revealed one back to its option cell
                for (TextView textView6 : gameFragment.answerViews) {
                    // Revealed cells in correctViews and cells with empty text are skipped, so
                    // only letters the player placed are moved.
                    if (!gameFragment.correctViews.contains(textView6) && !NullChecks.areEqual(textView6.getText(), "")) {
                        MyApplication loopApp = MyApplication.instance;
                        textView6.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                        // optionTags is indexed by option slot and holds the id of the answer cell
                        // that slot's letter sits in, or 0 when the letter is back in the options.
                        // Example: with tags [0, 12, 0] and cell 12 showing "B", slot 1 matches,
                        // optionViews.get(1) gets "B" and the tags become [0, 0, 0].
                        ArrayList<Integer> arrayList = gameFragment.optionTags;
                        GameUtils.log("optionList3:" + arrayList);
                        int index = 0;
                        // The scan runs over every slot without stopping at the first match. Each
                        // slot tagged with this cell's id gets the cell's text and is reset to 0.
                        for (Integer num : arrayList) {
                            int position = index + 1;
                            MyApplication itemApp = MyApplication.instance;
                            GameUtils.log("item:" + num.intValue() + "-position:" + position);
                            int id2 = textView6.getId();
                            if (num.intValue() == id2) {
                                GameUtils.log("selectedItem:" + num.intValue() + "-textView.id:" + textView6.getId());
                                Object obj = gameFragment.optionViews.get(index);
                                NullChecks.checkExpressionNotNull("get(...)", obj);
                                TextView textView7 = (TextView) obj;
                                textView7.startAnimation(GameUtils.loadAnimation(gameFragment.requireContext(), R.anim.zoom_in_out3));
                                textView7.setText(textView6.getText());
                                arrayList.set(index, 0);
                            }
                            // index is the 0-based slot used for optionViews and set; position is
                            // only its 1-based form for the log.
                            index = position;
                        }
                        textView6.setText("");
                        // checkAnswer and updateEmptyCubes run once per cleared cell, inside the
                        // loop, so the fragment sees each intermediate state.
                        gameFragment.checkAnswer();
                        gameFragment.updateEmptyCubes();
                    }
                }
                return;
        }
    }
}
