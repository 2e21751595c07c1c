package coins;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import helpers.GameUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.Fragment.GameFragment;
import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import app.game.dialog.GameEventHandler;
import model.GameEvent;
import prefs.PrefManager;

/**
 * The app's ad owner: the native ad of a screen or dialog, the interstitial shown when a level is
 * solved or left, and the rewarded ad whose reward the MyApplication statics describe. Paying
 * players see no ads. Kind 0 owns ads; kind 1 only owns a dialog.
 */
public class CoinManager {
    public static final String NATIVE_PLACEMENT = "native";
    public static final String INTERSTITIAL_PLACEMENT = "interstitial";
    public static final String REWARDED_PLACEMENT = "rewarded";
    /** How long a rewarded ad stays locked once watched. */
    public static final long REWARDED_COOLDOWN = 60 * 60 * 1000L;
    /** What the fill-the-answer hint costs; the answer video gives it for free. */
    public static final int ANSWER_PRICE = 80;

    /** The activity that rewarded ads are shown in: that of the ad owner made last. */
    public static Activity rewardedHost;

    public final Activity activity;
    public final PrefManager prefManager;
    public final int kind;

    public CoinManager(Activity activity, PrefManager prefManager, int kind) {
        this.activity = activity;
        this.prefManager = prefManager;
        this.kind = kind;
        // Every construction overwrites the host, so the activity of the owner built last is the
        // one that shows rewarded ads.
        rewardedHost = activity;
    }

    /** Loads a native ad into nativeAd; its container shows only when one comes. */
    public final void loadNativeAd(AdiveryNativeAdView nativeAd, RelativeLayout container) {
        // For paying players the container is hidden and no ad is requested.
        if (MyApplication.isPaying) {
            container.setVisibility(View.GONE);
            return;
        }
        nativeAd.loadAd(NATIVE_PLACEMENT, new AdListener(0, container));
    }

    /** Shows the interstitial. */
    public final void showAd() {
        if (!MyApplication.isPaying) {
            Adivery.showInterstitialAd(this.activity, INTERSTITIAL_PLACEMENT);
        }
    }

    /** Shows the rewarded ad; its reward is MyApplication.pendingAction. */
    public static void clear() {
        // This is static and reads rewardedHost, which stays null until some CoinManager has been
        // built.
        Adivery.showRewardedAd(rewardedHost, REWARDED_PLACEMENT, new AdListener(1, null));
    }

    /**
     * A rewarded ad was watched: coins onto MyApplication.pendingView, or (-1) the answer of the open
     * level; either way that ad then waits for its cooldown.
     */
    public static void reward() {
        PrefManager prefManager = new PrefManager(rewardedHost, 4);
        // For example, an ad watched at t ms unlocks again at t + 3,600,000 ms, one hour later.
        String next = String.valueOf(System.currentTimeMillis() + REWARDED_COOLDOWN);
        // Zero, or any negative other than -1, gives nothing and leaves both cooldowns untouched.
        if (MyApplication.pendingAction > 0) {
            GameUtils.addCoins(MyApplication.pendingView, prefManager, MyApplication.pendingAction);
            prefManager.putString("next_rewarded_free", next);
        } else if (MyApplication.pendingAction == -1) {
            // rewardedHost must be a FragmentActivity that hosts R.id.nav_host_fragment, or this
            // throws.
            Fragment navHost = ((FragmentActivity) rewardedHost).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment shown = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            // If no game is shown or its view is gone, no answer is filled, yet the answer
            // cooldown still starts.
            if (shown instanceof GameFragment && ((GameFragment) shown).binding != null) {
                GameFragment game = (GameFragment) shown;
                // The fill-the-answer hint does the work; its price is given first, so it costs nothing.
                GameUtils.addCoins(game.binding.tvCoins, prefManager, ANSWER_PRICE);
                GameEvent event = new GameEvent();
                event.action = 4;
                new GameEventHandler(game, 1).invoke(event);
            }
            prefManager.putString("next_rewarded_answer", next);
        }
    }
}
