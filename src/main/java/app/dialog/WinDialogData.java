/*
 * Mutable state the win-dialog listeners read: preferences, activity, game type and display
 * fields.
 */
package app.dialog;

import android.app.Activity;

import prefs.PrefManager;

public final class WinDialogData {
    public PrefManager prefManager;
    public String winText;
    public Activity activity;
    public int gameType;
    public boolean showCoin;
}
