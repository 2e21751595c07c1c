package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the Adivery ad SDK's native ad view (not served by any registry): with no network, no ad ever loads. */
public class AdiveryNativeAdView extends AdiveryNativeAdViewBase {
    public AdiveryNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(String placementId, AdiveryCallback callback) {
        callback.onAdLoadFailed("no ad network");
    }
}
