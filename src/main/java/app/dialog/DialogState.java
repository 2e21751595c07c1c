package app.dialog;

import android.app.Dialog;

import navigation.FragmentHost;

import java.util.ArrayList;

/**
 * Keeps the game type, level list, host fragment and dialog together as one unit.
 */
public final class DialogState {
    public final Dialog dialog;
    public final FragmentHost fragment;
    public final int gameType;
    public final ArrayList levels;

    public DialogState(int i, ArrayList arrayList, FragmentHost fragmentHost, Dialog dialog2) {
        this.gameType = i;
        this.levels = arrayList;
        this.fragment = fragmentHost;
        this.dialog = dialog2;
    }
}
