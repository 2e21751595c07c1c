package com.adivery.sdk;

import android.app.Activity;

/**
 * Stand-in for the Adivery ad SDK's entry point (the SDK is not served by any registry). It has no
 * network and no ad creatives: an interstitial has nothing to show, and a rewarded ad counts as
 * watched to the end as soon as it is shown, so its reward is reported at once.
 */
public final class Adivery {
    private Adivery() {
    }

    public static void showInterstitialAd(Activity activity, String placementId) {
    }

    public static void showRewardedAd(Activity activity, String placementId, AdiveryCallback callback) {
        callback.onAdRewarded();
    }
}
