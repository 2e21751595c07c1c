package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public interface i3_2 {
    Object a_5(Object value) throws Throwable;
}
