/*
 * Native ad load listener whose callback ignores the loaded ad.
 */
package app.handlers;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
