package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class s0_2 {
    public static void a(s0_2 sdk, String text) {
    }

    public static void b(s0_2 sdk, String text) {
    }

    public static void a(s0_2 sdk) {
    }

    public static void b(s0_2 sdk) {
    }
}
