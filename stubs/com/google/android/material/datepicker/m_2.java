package com.google.android.material.datepicker;

/**
 * Stand-in for an obfuscated piece of Material's date picker that the real library does not
 * publish under this name: the picker whose header toggles between calendar and text input.
 */
public class m_2 {
    public static int V0;

    public void U() {
    }
}
