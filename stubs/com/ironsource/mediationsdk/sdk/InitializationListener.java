package com.ironsource.mediationsdk.sdk;

/** Stand-in for the IronSource SDK (not served by any registry): told when the SDK has started. */
public interface InitializationListener {
    void onInitializationComplete();
}
