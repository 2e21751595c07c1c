package com.adivery.sdk;

import android.view.View;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class v1_2 {
    public static void a(v1_2 target, View view) {
    }
}
