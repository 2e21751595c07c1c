package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class y0_2 {
    public static void a(y0_2 flow) {
    }

    public static void b(y0_2 flow) {
    }

    public static void c(y0_2 flow) {
    }

    public static Object a(y0_2 flow, Throwable error) {
        return null;
    }

    public static Object b(y0_2 flow, Throwable error) {
        return null;
    }
}
