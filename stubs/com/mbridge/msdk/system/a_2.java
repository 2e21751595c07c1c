package com.mbridge.msdk.system;

/** Stand-in for the Mintegral ad SDK (not served by any registry): the SDK object that Adivery's adapter starts. */
public class a_2 {
}
