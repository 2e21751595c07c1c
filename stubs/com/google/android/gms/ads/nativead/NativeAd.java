package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads (not served by any registry): a loaded native ad. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
