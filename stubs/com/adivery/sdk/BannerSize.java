package com.adivery.sdk;

/** Stand-in for the Adivery ad SDK (not served by any registry): no network and no ad creatives. */
public class BannerSize {
}
