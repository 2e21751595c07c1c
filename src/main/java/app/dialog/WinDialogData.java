package app.dialog;

import android.app.Activity;

public final class WinDialogData {
    /**
     * Listeners cast this to PrefManager, so it must hold one.
     */
    public Object model;
    public Object extra;
    public Activity activity;
    public int levelIndex;
    public boolean isEnabled;
}
