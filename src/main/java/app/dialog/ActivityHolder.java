/*
 * Pairs a FragmentActivity with a PrefManager so click listeners can reach both; the constructor
 * stores the same two references whatever the int argument is.
 */
package app.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import prefs.PrefManager;

public final class ActivityHolder {
    public final Activity activity;
    public final PrefManager viewModel;

    public ActivityHolder(FragmentActivity fragmentActivity, PrefManager prefManager, int i) {
        if (i != 1) {
            this.activity = fragmentActivity;
            this.viewModel = prefManager;
            return;
        }
        this.activity = fragmentActivity;
        this.viewModel = prefManager;
    }
}
