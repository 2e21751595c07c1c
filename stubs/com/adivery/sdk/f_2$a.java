package com.adivery.sdk;

import android.content.Context;

import org.json.JSONException;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class f_2$a {
    public static Object a(Long key, f_2 owner, long time, Throwable error) {
        return null;
    }

    public static void a(Long key, f_2 owner, long time, d_2.b_2 result) {
    }

    public static Object a(f_2 owner, AdiveryCallback callback, f_2$a request, Context context, String placementId) throws JSONException {
        throw new JSONException("no ad network");
    }
}
