/*
 * Item-click listener for a level list dialog. A tap plays the FRAGMENT_CLOSE press animation on
 * the tapped row. After 200 ms a NavigateToGameRunnable opens the level at that position and
 * dismisses the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import helpers.GameUtils;

import navigation.LevelListDialog;
import prefs.PrefManager;

import java.util.ArrayList;

public final class DialogState implements AdapterView.OnItemClickListener {
    public final Dialog dialog;
    public final LevelListDialog fragment;
    public final int gameType;
    public final ArrayList levels;

    public DialogState(int i, ArrayList arrayList, LevelListDialog fragmentHost, Dialog dialog2) {
        this.gameType = i;
        this.levels = arrayList;
        this.fragment = fragmentHost;
        this.dialog = dialog2;
    }

    /** A level was picked: press feedback, then that level opens. */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GameUtils.animateClick((Activity) this.fragment.activity, view, (PrefManager) this.fragment.prefManager, ReviewKind.FRAGMENT_CLOSE);
        // Only the list, the position and the game type are handed over; the level number is read
        // from the list when the runnable runs.
        new Handler().postDelayed(new NavigateToGameRunnable(this.gameType, this.levels, position, this.fragment, this.dialog), 200L);
    }
}
