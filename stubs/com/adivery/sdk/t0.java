package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class t0 {
    public static void a(t0 task, String text) {
    }

    public static void b(t0 task, String text) {
    }

    public static void c(t0 task) {
    }

    public static void d(t0 task) {
    }

    public static void a(boolean flag, t0 task) {
    }
}
