package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class y2_2 {
    public static class h_2 {
    }

    public static class a_2 {
    }
}
