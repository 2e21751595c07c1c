package com.adivery.sdk;

import org.json.JSONException;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public interface k3_2 {
    Object get() throws JSONException;
}
