package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK's callback (not served by any registry): what an ad reports. */
public abstract class AdiveryCallback {
    public void onAdLoaded() {
    }

    public void onAdLoadFailed(String reason) {
    }

    public void onAdRewarded() {
    }
}
