/*
 * Finishes a dialog choice later on a Handler. It writes an action code chosen by its type into a
 * GameEvent, passes that event to a callback and dismisses the dialog, in that order.
 */
package app.dialog;

import android.app.Dialog;

import checks.NullChecks;
import model.GameEvent;
import kotlin.jvm.functions.Function1;

public final class DismissDialogRunnable implements Runnable {
    public final Function1 callback;
    public final Dialog dialog;
    public final GameEvent responseModel;
    /**
     * Maps to the action code: 0 gives 4, 1 gives 3, 2 gives 2, 3, 4 and 5 give 1, and any other
     * value gives 3.
     */
    public final int type;

    /**
     * DialogButtonClickListener uses types 0 to 3, giving actions 4, 3, 2 and 1.
     */
    public DismissDialogRunnable(GameEvent responseModel2, Function1 callback2, Dialog dialog2, int i) {
        this.type = i;
        this.responseModel = responseModel2;
        this.callback = callback2;
        this.dialog = dialog2;
    }

    // Stores the chosen action on the model, hands it to the callback and closes the dialog.
    @Override
    public final void run() {
        // The branches differ only in the number written to action; the null checks, the callback
        // call and the dismiss are the same throughout.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                // Written before invoke so the callback sees the new action on the same object it
                // receives.
                this.responseModel.action = 4;
                // The callback's return value is ignored.
                this.callback.invoke(this.responseModel);
                // Dismissal comes after the callback, so the dialog is still showing while the
                // callback runs.
                this.dialog.dismiss();
                return;
            case 1:
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                this.responseModel.action = 3;
                this.callback.invoke(this.responseModel);
                this.dialog.dismiss();
                return;
            case 2:
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                this.responseModel.action = 2;
                this.callback.invoke(this.responseModel);
                this.dialog.dismiss();
                return;
            case 3:
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                this.responseModel.action = 1;
                this.callback.invoke(this.responseModel);
                this.dialog.dismiss();
                return;
            case 4:
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                // Types 3, 4 and 5 all produce action 1.
                this.responseModel.action = 1;
                this.callback.invoke(this.responseModel);
                this.dialog.dismiss();
                return;
            case 5:
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                this.responseModel.action = 1;
                this.callback.invoke(this.responseModel);
                this.dialog.dismiss();
                return;
            // Covers 6 and above and negative types; these get action 3, the same as type 1.
            default:
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                this.responseModel.action = 3;
                this.callback.invoke(this.responseModel);
                this.dialog.dismiss();
                return;
        }
    }
}
