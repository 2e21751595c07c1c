package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (not served by any registry): what a rewarded ad pays. */
public interface RewardItem {
}
