package com.adivery.sdk;

import android.view.View;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class z1_2 {
    public static void a(z1_2 target, View view) {
    }

    public static void b(z1_2 target, View view) {
    }

    public static void c(z1_2 target, View view) {
    }
}
