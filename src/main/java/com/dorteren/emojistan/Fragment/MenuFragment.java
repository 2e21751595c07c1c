/*
 * Drives the main menu screen: it builds the view, animates its elements, shows the coin balance,
 * may open a shop dialog, and hands each tappable element to a shared click handler. onCreateView
 * creates the preference and coin managers, inflates fragment_menu, confirms that each required
 * child exists and stores a FragmentMenuBinding. onViewCreated then reads that binding and
 * prefManager, so the two must run in that order. MenuClickListener and MenuScaleTask each receive
 * the fragment itself plus an integer code, and different handlers get different codes.
 * onDestroyView drops the binding, so any later access fails its null check.
 */
package com.dorteren.emojistan.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import helpers.GameUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import databinding.FragmentMenuBinding;

import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import java.text.DateFormat;
import java.util.Date;

import checks.NullChecks;

import prefs.PrefManager;

import app.dialog.ShopDialogs;

import app.game.dialog.MenuClickListener;
import app.game.dialog.MenuScaleTask;

import androidx.viewbinding.ViewBindings;

import coins.CoinManager;

public final class MenuFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use null-checks it, so touching it
     * after the view is destroyed throws.
     */
    public FragmentMenuBinding binding;
    /**
     * Created anew in onCreateView. It supplies the stored coin text and the last_lucky_date value
     * read in onViewCreated, and it is also handed to the shop dialog.
     */
    public PrefManager prefManager;
    /**
     * Built in onCreateView from the activity and prefManager.
     */
    public CoinManager coinManager;


    /**
     * Used as the integer code 0 for MenuScaleTask, for the coin-area click handler and for
     * ShopDialogs.
     */
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("view", view);
        FragmentMenuBinding fragmentMenuBinding = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding);
        // Each view gets a freshly loaded Animation, so views never share one instance and its
        // running state. The top image slides down, the settings icon and coin area share the
        // zoom_in_out2 effect, and each of the four menu buttons has its own zoom animation.
        Animation animation = GameUtils.loadAnimation(requireContext(), R.anim.slide_down);
        fragmentMenuBinding.rlTopImage.startAnimation(animation);
        FragmentMenuBinding fragmentMenuBinding2 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding2);
        Animation animation2 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out2);
        fragmentMenuBinding2.ivSetting.startAnimation(animation2);
        FragmentMenuBinding fragmentMenuBinding3 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding3);
        Animation animation3 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out2);
        fragmentMenuBinding3.rlCoin.startAnimation(animation3);
        FragmentMenuBinding fragmentMenuBinding4 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding4);
        Animation animation4 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out_menu_button1);
        fragmentMenuBinding4.llStartGame.startAnimation(animation4);
        FragmentMenuBinding fragmentMenuBinding5 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding5);
        Animation animation5 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out_menu_button2);
        fragmentMenuBinding5.llShop.startAnimation(animation5);
        FragmentMenuBinding fragmentMenuBinding6 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding6);
        Animation animation6 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out_menu_button3);
        fragmentMenuBinding6.llFreeCoin.startAnimation(animation6);
        FragmentMenuBinding fragmentMenuBinding7 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding7);
        Animation animation7 = GameUtils.loadAnimation(requireContext(), R.anim.zoom_in_out_menu_button4);
        fragmentMenuBinding7.llRate.startAnimation(animation7);

        // getWidth on Display is deprecated but still returns the display width in pixels.
        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        // This holds a ratio rather than a width: 1080 divided by the screen width. A 720-pixel
        // screen gives 1.5, a 1080-pixel screen gives 1.0 and a 1440-pixel screen gives 0.75.
        double width = 1080.0d / ((double) defaultDisplay.getWidth());

        FragmentMenuBinding fragmentMenuBinding8 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding8);
        // Posting queues the scaling task on the UI thread to run after this callback returns,
        // instead of running it in the middle of view setup. The task receives the ratio, this
        // fragment and code 0.
        fragmentMenuBinding8.rlTop.post(new MenuScaleTask(width, this, INITIAL_STATE));

        FragmentMenuBinding fragmentMenuBinding9 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding9);
        PrefManager prefManager = this.prefManager;
        NullChecks.checkNotNull(prefManager);
        // The balance text is derived by GameUtils from prefManager and shown in tv_coins.
        String coinsText = GameUtils.getCoinsText(prefManager);


        fragmentMenuBinding9.tvCoins.setText(coinsText);
        FragmentMenuBinding fragmentMenuBinding10 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding10);

        // The click handlers all share one class and are told apart by their code: coin area 0,
        // native ad 1, settings 2, start game 3, shop 4, free coin 5 and rate 6.
        fragmentMenuBinding10.rlCoin.setOnClickListener(new MenuClickListener(this, INITIAL_STATE));
        FragmentMenuBinding fragmentMenuBinding11 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding11);

        fragmentMenuBinding11.nativeAd.setOnClickListener(new MenuClickListener(this, 1));
        // The paying flag is read from the static MyApplication.isPaying and logged before the
        // shop-dialog decision that depends on it.
        StringBuilder sb = new StringBuilder();
        sb.append("isPaying2======================================>");
        MyApplication myApplication = MyApplication.instance;
        sb.append(MyApplication.isPaying);
        GameUtils.log(sb.toString());
        // Short date style for the default locale; the value is then passed through
        // GameUtils.toLatinDigits before parsing.
        String format = DateFormat.getDateInstance(3).format(Long.valueOf(System.currentTimeMillis()));
        NullChecks.checkValueNotNull("format(...)", format);
        // The resulting text, not the raw formatted date, is what gets parsed below.
        String dateText = GameUtils.toLatinDigits(format);

        // The deprecated Date(String) constructor parses the text leniently; unparseable text
        // throws IllegalArgumentException. This also depends on what GameUtils.toLatinDigits returns.
        Date date = new Date(dateText);
        PrefManager prefManager2 = this.prefManager;
        NullChecks.checkNotNull(prefManager2);

        // When no date is stored, the fallback is a fixed early date, so on a fresh install today
        // compares later and the dialog branch is reached.
        String string = prefManager2.getString("last_lucky_date", "1/1/1990");
        // compareTo is positive only when today is strictly later than the stored date. An equal
        // date gives 0, and the dialog does not open again that day unless the stored value
        // changes.
        if (date.compareTo(new Date(string)) > 0) {
            // Paying users never get this dialog, whatever the dates say.
            if (!MyApplication.isPaying) {
                FragmentActivity activity = requireActivity();
                PrefManager prefManager3 = this.prefManager;
                NullChecks.checkNotNull(prefManager3);
                FragmentMenuBinding fragmentMenuBinding12 = this.binding;
                NullChecks.checkNotNull(fragmentMenuBinding12);

                TextView textView = fragmentMenuBinding12.tvCoins;
                NullChecks.checkValueNotNull("tvCoins", textView);

                // The dialog receives the activity, the same prefManager, the tv_coins view shown
                // on the menu, and code 0.
                new ShopDialogs(activity, prefManager3, textView, INITIAL_STATE).showDialog();
            }
        }
        FragmentMenuBinding fragmentMenuBinding13 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding13);

        // These listeners are set after the shop-dialog check, so they are attached whether or not
        // the dialog opened.
        fragmentMenuBinding13.ivSetting.setOnClickListener(new MenuClickListener(this, 2));
        FragmentMenuBinding fragmentMenuBinding14 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding14);

        fragmentMenuBinding14.llStartGame.setOnClickListener(new MenuClickListener(this, 3));
        FragmentMenuBinding fragmentMenuBinding15 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding15);

        fragmentMenuBinding15.llShop.setOnClickListener(new MenuClickListener(this, 4));
        FragmentMenuBinding fragmentMenuBinding16 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding16);

        fragmentMenuBinding16.llFreeCoin.setOnClickListener(new MenuClickListener(this, 5));
        FragmentMenuBinding fragmentMenuBinding17 = this.binding;
        NullChecks.checkNotNull(fragmentMenuBinding17);

        fragmentMenuBinding17.llRate.setOnClickListener(new MenuClickListener(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull("inflater", layoutInflater);
        // requireContext and requireActivity throw IllegalStateException if the fragment is not
        // attached at this point.
        Context context = requireContext();
        // The preference and coin managers are rebuilt each time the view is created, before
        // inflation, so onViewCreated can always use them.
        this.prefManager = new PrefManager(context, 4);
        // The coin manager shares the prefManager instance just created rather than building its
        // own.
        this.coinManager = new CoinManager(requireActivity(), prefManager, 0);
        // attachToRoot is false, so viewGroup only supplies layout parameters and the fragment
        // manager adds the view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        // viewId always holds the id of the lookup in progress, so a null result leaves it naming
        // the missing view. For example, if tv_shop is absent, every earlier check passes, the
        // chain stops there, and the exception names tv_shop.
        int viewId = R.id.iv_free_coin;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_free_coin);
        if (imageView != null) {
            viewId = R.id.iv_rate;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_rate);
            if (imageView2 != null) {
                viewId = R.id.iv_setting;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_setting);
                if (imageView3 != null) {
                    viewId = R.id.iv_shop;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_shop);
                    if (imageView4 != null) {
                        viewId = R.id.iv_start_game;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_start_game);
                        if (imageView5 != null) {
                            viewId = R.id.iv_title;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_title);
                            if (imageView6 != null) {
                                viewId = R.id.iv_title_back;
                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_title_back);
                                if (imageView7 != null) {
                                    viewId = R.id.ll_free_coin;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_free_coin);
                                    if (linearLayout != null) {
                                        viewId = R.id.ll_rate;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_rate);
                                        if (linearLayout2 != null) {
                                            viewId = R.id.ll_shop;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_shop);
                                            if (linearLayout3 != null) {
                                                viewId = R.id.ll_start_game;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_start_game);
                                                if (linearLayout4 != null) {
                                                    viewId = R.id.native_ad;
                                                    AdiveryNativeAdView adiveryNativeAdView = (AdiveryNativeAdView) ViewBindings.findChildViewById(inflate, R.id.native_ad);
                                                    if (adiveryNativeAdView != null) {
                                                        viewId = R.id.rl_coin;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_coin);
                                                        if (relativeLayout != null) {
                                                            viewId = R.id.rl_title;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_title);
                                                            if (relativeLayout2 != null) {
                                                                viewId = R.id.rl_top;
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top);
                                                                if (relativeLayout3 != null) {
                                                                    viewId = R.id.rl_top_image;
                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_top_image);
                                                                    if (relativeLayout4 != null) {
                                                                        viewId = R.id.tv_coins;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_coins);
                                                                        if (textView != null) {
                                                                            viewId = R.id.tv_free_coin;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_free_coin);
                                                                            if (textView2 != null) {
                                                                                viewId = R.id.tv_rate;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_rate);
                                                                                if (textView3 != null) {
                                                                                    viewId = R.id.tv_shop;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_shop);
                                                                                    if (textView4 != null) {
                                                                                        viewId = R.id.tv_start_game;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_start_game);
                                                                                        if (textView5 != null) {
                                                                                            viewId = R.id.tv_title;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                                                            if (textView6 != null) {
                                                                                                // The fragment_menu root must be a LinearLayout, or
                                                                                                // this cast throws ClassCastException.
                                                                                                LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                                                                // The binding stores the root plus eighteen child
                                                                                                // views. tv_free_coin, tv_rate, tv_shop and
                                                                                                // tv_start_game must exist to get this far, but they
                                                                                                // are not among the views passed in.
                                                                                                this.binding = new FragmentMenuBinding(linearLayout5, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout, linearLayout2, linearLayout3, linearLayout4, adiveryNativeAdView, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView, textView6);
                                                                                                return linearLayout5;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full "package:type/entry" name of the first required view
        // that was not found. The NullPointerException then propagates out of onCreateView.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so clearing the
        // binding releases the destroyed views. A later onCreateView sets it again.
        this.binding = null;
    }
}
