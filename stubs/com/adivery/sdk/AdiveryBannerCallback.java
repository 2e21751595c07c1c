package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK's banner callback (not served by any registry). */
public abstract class AdiveryBannerCallback extends AdiveryCallback {
}
