package com.ironsource.mediationsdk.logger;

/** Stand-in for the IronSource SDK (not served by any registry): where a log line comes from. */
public class IronSourceLogger {
    public enum IronSourceTag {
        API, ADAPTER_API, CALLBACK, ADAPTER_CALLBACK, NETWORK, INTERNAL, NATIVE, EVENT
    }
}
