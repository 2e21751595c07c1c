package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.adivery.sdk.networks.adivery.AdiveryNativeAd;

/** Stand-in for the Adivery ad SDK's native ad view (not served by any registry): an empty frame, and clicks on an ad that never came. */
public class AdiveryNativeAdViewBase extends FrameLayout {
    public AdiveryNativeAdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AdiveryNativeAd ad, View view) {
    }

    public static void a(AdiveryNativeAdViewBase adView, View view) {
    }
}
