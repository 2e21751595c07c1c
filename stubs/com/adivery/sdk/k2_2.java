package com.adivery.sdk;

import java.util.Map;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class k2_2 {
    public static void a(com.mbridge.msdk.system.a_2 sdk, Map settings, k2_2 adapter) {
    }
}
