package com.adivery.sdk;

import android.app.Application;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class n_2 {
    public static void a(Application application, String appId, n_2 sdk) {
    }
}
