package com.adivery.sdk;

import android.content.Context;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class q1_2$b {
    public static void a(Context context, q1_2 loader, BannerSize size, AdiveryBannerCallback callback, Long key, o1_2 result) {
        callback.onAdLoadFailed("no ad network");
    }
}
