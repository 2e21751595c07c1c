package app.dialog;

import android.app.Dialog;

import callbacks.DialogCallback;
import runtime.ItemCallback;

/**
 * Ties a DialogHolder and an item callback to the dialog they act on.
 */
public final class DialogCallbackHolder implements DialogCallback {
    public final ItemCallback callback;
    public final Dialog dialog;
    public final DialogHolder holder;

    public DialogCallbackHolder(DialogHolder dialogHolder, ItemCallback itemCallback, Dialog dialog2) {
        this.holder = dialogHolder;
        this.callback = itemCallback;
        this.dialog = dialog2;
    }
}
