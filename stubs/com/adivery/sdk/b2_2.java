package com.adivery.sdk;

import android.view.View;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class b2_2 {
    /** A long click on an ad view that has no ad is not consumed. */
    public static boolean a(View view) {
        return false;
    }
}
