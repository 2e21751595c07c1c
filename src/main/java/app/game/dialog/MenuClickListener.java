/*
 * Handles every tap on the main menu: one class serves six buttons, and the action code given to
 * the constructor picks the branch. Each branch first calls GameUtils.animateClick on the tapped
 * view with the fragment's PrefManager and a distinct AnimationAction, then opens a dialog or
 * navigates. Codes 0 and 4 open the shop with the tvCoins label, 1 opens the support dialog, 2
 * builds the settings dialog, 3 moves to game selection and asks the fragment's CoinManager for an
 * ad, 5 builds the free-coin dialog, and any other code builds the rate dialog. The fragment's
 * binding and prefManager are read at tap time, and requireContext and requireActivity throw
 * IllegalStateException if the fragment is no longer attached.
 */
package app.game.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.Fragment.MenuFragment;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import databinding.FragmentMenuBinding;
import prefs.PrefManager;
import app.handlers.ClickDispatcher;
import coins.CoinManager;
import app.dialog.ActionClickListener;
import app.dialog.ActivityHolder;
import app.dialog.ClickHandler;
import app.dialog.CountdownTextTimer;
import app.dialog.FreeCoinDialog;
import app.dialog.ShopDialogs;
import app.dialog.SocialLinkClickListener;
import app.dialog.SupportContext;
import app.dialog.SupportDialog;
import checks.NullChecks;
import helpers.GameUtils;

/**
 * One instance is created per menu button, each with its own action code, and all share the same
 * MenuFragment.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 5 each have their own case, and any other value falls
     * through to the rate dialog.
     */
    public final int action;
    /**
     * Supplies the binding, prefManager, coinManager, context and host activity that every branch
     * reads when the tap happens, not when the listener is built.
     */
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The code is copied into a local first, so each case works only from the final fields set
        // in the constructor.
        int i = this.action;
        MenuFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int initialState1 = MenuFragment.INITIAL_STATE;
                NullChecks.k("this$0", fragment);
                MyApplication myApplication = MyApplication.instance;
                Context context = fragment.requireContext();
                FragmentMenuBinding fragmentMenuBinding = fragment.binding;
                NullChecks.h(fragmentMenuBinding);
                RelativeLayout relativeLayout = fragmentMenuBinding.rlCoin;
                NullChecks.j("rlCoin", relativeLayout);
                PrefManager prefManager = fragment.prefManager;
                NullChecks.h(prefManager);
                // The press animation is started before the dialog is opened, so both run together
                // rather than one after the other.
                GameUtils.animateClick(context, relativeLayout, prefManager, AnimationAction.ANIMATION_7);
                androidx.fragment.app.FragmentActivity hostActivity = fragment.requireActivity();
                PrefManager prefManager2 = fragment.prefManager;
                NullChecks.h(prefManager2);
                FragmentMenuBinding fragmentMenuBinding2 = fragment.binding;
                NullChecks.h(fragmentMenuBinding2);
                TextView textView = fragmentMenuBinding2.tvCoins;
                NullChecks.j("tvCoins", textView);
                // The shop gets the host activity instead of the fragment context, together with
                // the live tvCoins view from the current binding.
                new ShopDialogs(hostActivity, prefManager2, textView, 1).showDialog();
                return;
            case 1:
                int initialState2 = MenuFragment.INITIAL_STATE;
                NullChecks.k("this$0", fragment);
                MyApplication myApplication2 = MyApplication.instance;
                Context context2 = fragment.requireContext();
                FragmentMenuBinding fragmentMenuBinding3 = fragment.binding;
                NullChecks.h(fragmentMenuBinding3);
                AdiveryNativeAdView adiveryNativeAdView = fragmentMenuBinding3.nativeAd;
                NullChecks.j("nativeAd", adiveryNativeAdView);
                PrefManager prefManager3 = fragment.prefManager;
                NullChecks.h(prefManager3);
                GameUtils.animateClick(context2, adiveryNativeAdView, prefManager3, AnimationAction.ANIMATION_8);
                androidx.fragment.app.FragmentActivity hostActivity2 = fragment.requireActivity();
                PrefManager prefManager4 = fragment.prefManager;
                NullChecks.h(prefManager4);
                // The support dialog needs only the host activity and the prefs; no views from the
                // menu binding are passed to it.
                new SupportDialog(hostActivity2, prefManager4, 0).show();
                return;
            case 2:
                int initialState3 = MenuFragment.INITIAL_STATE;
                NullChecks.k("this$0", fragment);
                MyApplication myApplication3 = MyApplication.instance;
                Context context3 = fragment.requireContext();
                FragmentMenuBinding fragmentMenuBinding4 = fragment.binding;
                NullChecks.h(fragmentMenuBinding4);
                ImageView imageView = fragmentMenuBinding4.ivSetting;
                NullChecks.j("ivSetting", imageView);
                PrefManager prefManager5 = fragment.prefManager;
                NullChecks.h(prefManager5);
                GameUtils.animateClick(context3, imageView, prefManager5, AnimationAction.ANIMATION_9);
                androidx.fragment.app.FragmentActivity hostActivity3 = fragment.requireActivity();
                PrefManager prefManager6 = fragment.prefManager;
                NullChecks.h(prefManager6);
                // SupportContext is a shared holder: the dialog's listeners below get this same
                // object, and its soundLayout and soundIcon fields are filled in further down,
                // after the dialog content exists.
                SupportContext supportContext = new SupportContext();
                supportContext.activity = hostActivity3;
                supportContext.prefManager = prefManager6;
                Activity activity = (Activity) supportContext.activity;
                // The dialog is built in a fixed order because requestWindowFeature must come
                // before setContentView; Android throws if content is added first.
                Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = dialog.getWindow();
                NullChecks.h(window);
                // A transparent window background lets only the drawn shape of the dialog_setting
                // layout show, without the theme's default frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_setting);
                Window window2 = dialog.getWindow();
                NullChecks.h(window2);
                // The enter and exit animation is set through the window attributes after the
                // content is set and before show, so it applies when the dialog opens.
                window2.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window window3 = dialog.getWindow();
                // Unlike the earlier getWindow calls, this one is checked with a plain null test,
                // and the UI flags are skipped when the window or decor view is missing.
                if (window3 != null) {
                    View decorView = window3.getDecorView();
                    if (decorView != null) {
                        decorView.setSystemUiVisibility(4871);
                    }
                }
                // The views are looked up only after setContentView, since before that the dialog
                // has no content and findViewById would find nothing.
                View findViewById = dialog.findViewById(R.id.iv_close);
                NullChecks.j("findViewById(...)", findViewById);
                ImageView imageView2 = (ImageView) findViewById;
                View findViewById2 = dialog.findViewById(R.id.tv_version);
                NullChecks.j("findViewById(...)", findViewById2);
                TextView textView2 = (TextView) findViewById2;
                View findViewById3 = dialog.findViewById(R.id.ll_sound);
                NullChecks.j("findViewById(...)", findViewById3);
                // soundLayout and soundIcon are stored on the holder rather than in locals so the
                // sound listener and refreshSoundIcon can reach them later.
                supportContext.soundLayout = (LinearLayout) findViewById3;
                View findViewById4 = dialog.findViewById(R.id.iv_sound);
                NullChecks.j("findViewById(...)", findViewById4);
                supportContext.soundIcon = (ImageView) findViewById4;
                View findViewById5 = dialog.findViewById(R.id.ll_support);
                NullChecks.j("findViewById(...)", findViewById5);
                LinearLayout linearLayout = (LinearLayout) findViewById5;
                Activity activity2 = (Activity) supportContext.activity;
                // The version label joins the localized R.string.version text with a fixed suffix
                // kept in this line.
                textView2.setText(activity2.getString(R.string.version) + " emojistoon-2.5-bz");
                imageView2.setOnClickListener(new ActionClickListener(supportContext, imageView2, dialog, 12));
                // refreshSoundIcon reads supportContext.soundIcon, so it has to run after that
                // field is set a few lines above.
                supportContext.refreshSoundIcon();
                LinearLayout linearLayout2 = (LinearLayout) supportContext.soundLayout;
                // The layout is read back from the holder and null-checked; the throw null after
                // the call makes sure this branch never goes on with a null layout.
                if (linearLayout2 == null) {
                    NullChecks.R("llSound");
                    throw null;
                }
                // The sound row and the support row get different listener classes, but both share
                // the same supportContext, so they see the same activity, prefs and stored views.
                linearLayout2.setOnClickListener(new ClickDispatcher(3, supportContext));
                linearLayout.setOnClickListener(new ClickHandler(supportContext, linearLayout, 2));
                // Back-key and outside-tap cancel are both turned off, so the dialog closes only
                // through the handlers attached to its own views.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            case 3:
                int initialState4 = MenuFragment.INITIAL_STATE;
                NullChecks.k("this$0", fragment);
                MyApplication myApplication4 = MyApplication.instance;
                Context context4 = fragment.requireContext();
                FragmentMenuBinding fragmentMenuBinding5 = fragment.binding;
                NullChecks.h(fragmentMenuBinding5);
                LinearLayout linearLayout3 = fragmentMenuBinding5.llStartGame;
                NullChecks.j("llStartGame", linearLayout3);
                PrefManager prefManager7 = fragment.prefManager;
                NullChecks.h(prefManager7);
                // Each menu branch passes its own AnimationAction, from ANIMATION_7 for the coin
                // badge to ANIMATION_13 for the rate row.
                GameUtils.animateClick(context4, linearLayout3, prefManager7, AnimationAction.ANIMATION_10);
                // Navigation to game selection happens before the interstitial shows; it shows
                // even though the menu is already leaving.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_MenuFragment_to_SelectGameFragment, null);
                CoinManager coinManager = fragment.coinManager;
                NullChecks.h(coinManager);
                // The ad request goes through the fragment's own CoinManager, which must already
                // be set, because no new one is built here.
                coinManager.showAd();
                return;
            case 4:
                int initialState5 = MenuFragment.INITIAL_STATE;
                NullChecks.k("this$0", fragment);
                MyApplication myApplication5 = MyApplication.instance;
                Context context5 = fragment.requireContext();
                FragmentMenuBinding fragmentMenuBinding6 = fragment.binding;
                NullChecks.h(fragmentMenuBinding6);
                LinearLayout linearLayout4 = fragmentMenuBinding6.llShop;
                NullChecks.j("llShop", linearLayout4);
                PrefManager prefManager8 = fragment.prefManager;
                NullChecks.h(prefManager8);
                GameUtils.animateClick(context5, linearLayout4, prefManager8, AnimationAction.ANIMATION_11);
                androidx.fragment.app.FragmentActivity hostActivity4 = fragment.requireActivity();
                PrefManager prefManager9 = fragment.prefManager;
                NullChecks.h(prefManager9);
                FragmentMenuBinding fragmentMenuBinding7 = fragment.binding;
                NullChecks.h(fragmentMenuBinding7);
                TextView textView3 = fragmentMenuBinding7.tvCoins;
                NullChecks.j("tvCoins", textView3);
                // Same shop call as code 0, started here from the llShop row instead of the coin
                // badge.
                new ShopDialogs(hostActivity4, prefManager9, textView3, 1).showDialog();
                return;
            case 5:
                int initialState6 = MenuFragment.INITIAL_STATE;
                NullChecks.k("this$0", fragment);
                MyApplication myApplication6 = MyApplication.instance;
                Context context6 = fragment.requireContext();
                FragmentMenuBinding fragmentMenuBinding8 = fragment.binding;
                NullChecks.h(fragmentMenuBinding8);
                LinearLayout linearLayout5 = fragmentMenuBinding8.llFreeCoin;
                NullChecks.j("llFreeCoin", linearLayout5);
                PrefManager prefManager10 = fragment.prefManager;
                NullChecks.h(prefManager10);
                GameUtils.animateClick(context6, linearLayout5, prefManager10, AnimationAction.ANIMATION_12);
                androidx.fragment.app.FragmentActivity hostActivity5 = fragment.requireActivity();
                PrefManager prefManager11 = fragment.prefManager;
                NullChecks.h(prefManager11);
                FragmentMenuBinding fragmentMenuBinding9 = fragment.binding;
                NullChecks.h(fragmentMenuBinding9);
                TextView textView4 = fragmentMenuBinding9.tvCoins;
                NullChecks.j("tvCoins", textView4);
                // The free-coin dialog builds its own CoinManager, separate from the fragment's
                // one used in case 3.
                FreeCoinDialog freeCoinDialog = new FreeCoinDialog();
                // FreeCoinDialog has no constructor arguments here; its activity, prefManager and
                // coinText fields are set directly before any of them is read below.
                freeCoinDialog.activity = hostActivity5;
                freeCoinDialog.prefManager = prefManager11;
                freeCoinDialog.coinText = textView4;
                Activity activity3 = (Activity) freeCoinDialog.activity;
                Dialog dialog2 = new Dialog(activity3, R.style.DialogTheme);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window4 = dialog2.getWindow();
                NullChecks.h(window4);
                // The window is set up in the same order as the settings dialog: no title,
                // transparent background, content, animation, then the UI flags.
                window4.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setContentView(R.layout.dialog_free_coin);
                Window window5 = dialog2.getWindow();
                NullChecks.h(window5);
                window5.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window window6 = dialog2.getWindow();
                if (window6 != null) {
                    View decorView2 = window6.getDecorView();
                    if (decorView2 != null) {
                        decorView2.setSystemUiVisibility(4871);
                    }
                }
                // Every view that a later step touches is looked up once, right after
                // setContentView, and cast to the type the layout is expected to give.
                View findViewById6 = dialog2.findViewById(R.id.iv_close);
                NullChecks.j("findViewById(...)", findViewById6);
                ImageView imageView3 = (ImageView) findViewById6;
                View findViewById7 = dialog2.findViewById(R.id.cv_watch_ad);
                NullChecks.j("findViewById(...)", findViewById7);
                CardView cardView = (CardView) findViewById7;
                View findViewById8 = dialog2.findViewById(R.id.cv_invite_friends);
                NullChecks.j("findViewById(...)", findViewById8);
                CardView cardView2 = (CardView) findViewById8;
                View findViewById9 = dialog2.findViewById(R.id.cv_join_to_instagram);
                NullChecks.j("findViewById(...)", findViewById9);
                CardView cardView3 = (CardView) findViewById9;
                View findViewById10 = dialog2.findViewById(R.id.cv_join_to_telegram);
                NullChecks.j("findViewById(...)", findViewById10);
                CardView cardView4 = (CardView) findViewById10;
                View findViewById11 = dialog2.findViewById(R.id.cv_join_to_rubika);
                NullChecks.j("findViewById(...)", findViewById11);
                CardView cardView5 = (CardView) findViewById11;
                View findViewById12 = dialog2.findViewById(R.id.rl_native);
                NullChecks.j("findViewById(...)", findViewById12);
                RelativeLayout relativeLayout2 = (RelativeLayout) findViewById12;
                View findViewById13 = dialog2.findViewById(R.id.rl_lock);
                NullChecks.j("findViewById(...)", findViewById13);
                RelativeLayout relativeLayout3 = (RelativeLayout) findViewById13;
                View findViewById14 = dialog2.findViewById(R.id.tv_timer);
                NullChecks.j("findViewById(...)", findViewById14);
                TextView textView5 = (TextView) findViewById14;
                View findViewById15 = dialog2.findViewById(R.id.ll_coin_friends);
                NullChecks.j("findViewById(...)", findViewById15);
                LinearLayout linearLayout6 = (LinearLayout) findViewById15;
                View findViewById16 = dialog2.findViewById(R.id.ll_coin_instagram);
                NullChecks.j("findViewById(...)", findViewById16);
                LinearLayout linearLayout7 = (LinearLayout) findViewById16;
                View findViewById17 = dialog2.findViewById(R.id.ll_coin_telegram);
                NullChecks.j("findViewById(...)", findViewById17);
                LinearLayout linearLayout8 = (LinearLayout) findViewById17;
                View findViewById18 = dialog2.findViewById(R.id.ll_coin_rubika);
                NullChecks.j("findViewById(...)", findViewById18);
                LinearLayout linearLayout9 = (LinearLayout) findViewById18;
                View findViewById19 = dialog2.findViewById(R.id.native_ad);
                NullChecks.j("findViewById(...)", findViewById19);
                AdiveryNativeAdView adiveryNativeAdView2 = (AdiveryNativeAdView) findViewById19;
                Activity activity4 = (Activity) freeCoinDialog.activity;
                PrefManager prefManager12 = (PrefManager) freeCoinDialog.prefManager;
                // A fresh CoinManager is built from the dialog's activity and prefs and stored on
                // freeCoinDialog, so the click listeners made below can use it.
                CoinManager coinManager2 = new CoinManager(activity4, prefManager12, 0);
                freeCoinDialog.coinManager = coinManager2;
                // The native ad is loaded into the ad view with rl_native passed as its container,
                // before the dialog is shown.
                coinManager2.loadNativeAd(adiveryNativeAdView2, relativeLayout2);
                // Each optional reward row is set to GONE unless its boolean pref is true, so a
                // missing or false flag hides that row.
                if (!((PrefManager) freeCoinDialog.prefManager).getBoolean("coin_invite_friends")) {
                    linearLayout6.setVisibility(8);
                }
                if (!((PrefManager) freeCoinDialog.prefManager).getBoolean("coin_instagram")) {
                    linearLayout7.setVisibility(8);
                }
                if (!((PrefManager) freeCoinDialog.prefManager).getBoolean("coin_telegram")) {
                    linearLayout8.setVisibility(8);
                }
                if (!((PrefManager) freeCoinDialog.prefManager).getBoolean("coin_rubika")) {
                    linearLayout9.setVisibility(8);
                }
                // The watch-ad card is locked while the saved next_rewarded_free time, stored as a
                // millisecond string, is still in the future. With the default "0" the test is
                // never true and the card stays enabled. With now = 1000 and a stored 61000, the
                // card is disabled, the lock overlay is shown, and a 60000 ms countdown starts. A
                // stored value that is not a number makes Long.parseLong throw
                // NumberFormatException.
                long currentTimeMillis = System.currentTimeMillis();
                PrefManager prefManager13 = (PrefManager) freeCoinDialog.prefManager;
                NullChecks.k("prefManager", prefManager13);
                String nextRewardedTime = prefManager13.getString("next_rewarded_free", "0");
                NullChecks.h(nextRewardedTime);
                long parseLong = Long.parseLong(nextRewardedTime);
                if (currentTimeMillis < parseLong) {
                    cardView.setEnabled(false);
                    relativeLayout3.setVisibility(0);
                    // The countdown gets the remaining milliseconds, the timer label, the lock
                    // overlay and the card it has to act on when time runs out.
                    new CountdownTextTimer(parseLong - currentTimeMillis, textView5, relativeLayout3, cardView, 0).start();
                }
                // The close and watch-ad listeners get the dialog itself, while the invite
                // listener gets its coin row instead, so each handler is given only the view it
                // needs.
                imageView3.setOnClickListener(new ActionClickListener(freeCoinDialog, imageView3, dialog2, 0));
                cardView.setOnClickListener(new ActionClickListener(freeCoinDialog, cardView, dialog2, 1));
                cardView2.setOnClickListener(new ActionClickListener(freeCoinDialog, cardView2, linearLayout6, 2));
                // The social cards use SocialLinkClickListener, each with its coin row, a handle
                // string and its own trailing code.
                cardView3.setOnClickListener(new SocialLinkClickListener(freeCoinDialog, cardView3, linearLayout7, "demo.studio", 0));
                cardView4.setOnClickListener(new SocialLinkClickListener(freeCoinDialog, cardView4, linearLayout8, "demostudio", 1));
                // Like the settings dialog, this one can't be cancelled by the back key or by an
                // outside tap.
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
                return;
            default:
                int initialState7 = MenuFragment.INITIAL_STATE;
                NullChecks.k("this$0", fragment);
                MyApplication myApplication7 = MyApplication.instance;
                Context context7 = fragment.requireContext();
                FragmentMenuBinding fragmentMenuBinding10 = fragment.binding;
                NullChecks.h(fragmentMenuBinding10);
                LinearLayout linearLayout10 = fragmentMenuBinding10.llRate;
                NullChecks.j("llRate", linearLayout10);
                PrefManager prefManager14 = fragment.prefManager;
                NullChecks.h(prefManager14);
                GameUtils.animateClick(context7, linearLayout10, prefManager14, AnimationAction.ANIMATION_13);
                androidx.fragment.app.FragmentActivity hostActivity6 = fragment.requireActivity();
                PrefManager prefManager15 = fragment.prefManager;
                NullChecks.h(prefManager15);
                // ActivityHolder keeps the host activity and prefs for the rate dialog; the dialog
                // is built from its activity field.
                ActivityHolder activityHolder = new ActivityHolder(hostActivity6, prefManager15, 1);
                Activity activity5 = activityHolder.activity;
                Dialog dialog3 = new Dialog(activity5, R.style.DialogTheme);
                dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window7 = dialog3.getWindow();
                NullChecks.h(window7);
                window7.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog3.setContentView(R.layout.dialog_rate);
                Window window8 = dialog3.getWindow();
                NullChecks.h(window8);
                window8.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window window9 = dialog3.getWindow();
                if (window9 != null) {
                    View decorView3 = window9.getDecorView();
                    if (decorView3 != null) {
                        decorView3.setSystemUiVisibility(4871);
                    }
                }
                View findViewById20 = dialog3.findViewById(R.id.iv_close);
                NullChecks.j("findViewById(...)", findViewById20);
                ImageView imageView4 = (ImageView) findViewById20;
                View findViewById21 = dialog3.findViewById(R.id.tv_ok);
                NullChecks.j("findViewById(...)", findViewById21);
                TextView textView6 = (TextView) findViewById21;
                // The close icon gets the dialog through ActionClickListener, and the OK label
                // gets only its own view through ClickHandler; both share activityHolder.
                imageView4.setOnClickListener(new ActionClickListener(activityHolder, imageView4, dialog3, 11));
                textView6.setOnClickListener(new ClickHandler(activityHolder, textView6, 1));
                dialog3.setCancelable(false);
                dialog3.setCanceledOnTouchOutside(false);
                dialog3.show();
                return;
        }
    }
}
