/*
 * A Runnable that dismisses one stored Dialog when run. ActionClickListener posts it on a Handler
 * 200 ms after a tap so the click animation plays first. The kind field picks a switch branch, but
 * every branch, 0 to 15 and the default, reads the same dialog, passes it to NullChecks and calls
 * dismiss. Any int therefore gives the same behavior.
 */
package app.dialog;

import android.app.Dialog;

import checks.NullChecks;

public final class DialogDismisser implements Runnable {
    /**
     * Callers pass values from 0 to 16. Anything outside 0 to 15 lands in the default branch,
     * which does the same work.
     */
    public final int kind;
    /**
     * Held from construction until the posted runnable runs, so the dialog stays reachable through
     * the whole delay.
     */
    public final Dialog dialog;

    /**
     * Stores the dialog unchecked; a null is first seen by NullChecks inside run.
     */
    public DialogDismisser(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                // dismiss is the only action taken. If two taps posted two dismissers for one
                // dialog, this line is reached twice.
                myDialog.dismiss();
                return;
            }
            case 1: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 2: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 3: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 4: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 5: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 6: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 7: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 8: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 9: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 10: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 11: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 12: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 13: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 14: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            case 15: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
            default: {
                Dialog myDialog = this.dialog;
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                myDialog.dismiss();
                return;
            }
        }
    }
}
