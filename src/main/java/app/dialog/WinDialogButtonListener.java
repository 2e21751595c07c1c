/*
 * Handles the win dialog's home, close and next-level buttons in one listener, chosen by action.
 * Each branch plays the tap animation on its view. After 200 ms it posts a DismissDialogRunnable
 * that carries the event, the callback, the dialog and a code for that button. The next-level
 * button does this only while levels remain; otherwise it shows a toast and leaves the dialog
 * open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import model.GameEvent;
import app.game.dialog.GameEventHandler;
import helpers.GameUtils;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;

public final class WinDialogButtonListener implements View.OnClickListener {
    /**
     * 0 is home, 1 is close and any other value is next level; the branch decides which types
     * target and view are cast to.
     */
    public final int action;
    /**
     * Holds an ActivityWrapper for action 0 and a WinDialogData otherwise; a mismatched pair
     * throws ClassCastException on the first tap.
     */
    public final Object target;
    public final View view;
    public final GameEvent response;
    public final Function1 callback;
    public final Dialog dialog;

    public WinDialogButtonListener(Object receiver, View view, GameEvent responseModel, GameEventHandler callback, Dialog myDialog, int action) {
        this.action = action;
        this.target = receiver;
        this.view = view;
        this.response = responseModel;
        this.callback = callback;
        this.dialog = myDialog;
    }

    @Override
    public final void onClick(View it) {
        Activity activity;
        switch (action) {
            case 0: {
                ActivityWrapper wrapper = (ActivityWrapper) target;
                TextView tvHome = (TextView) view;
                NullChecks.checkNotNullParameter("this$0", wrapper);
                NullChecks.checkNotNullParameter("$tvHome", tvHome);
                NullChecks.checkNotNullParameter("$responseModel", response);
                NullChecks.checkNotNullParameter("$callback", callback);
                NullChecks.checkNotNullParameter("$myDialog", dialog);
                // The home branch passes the wrapper's viewModel where the other branches pass
                // prefManager.
                GameUtils.animateClick(wrapper.activity, tvHome, wrapper.viewModel, ReviewKind.ANIM_END_4);
                // Code 4 marks home and reaches the runnable 200 ms after the tap feedback starts.
                new Handler().postDelayed(new DismissDialogRunnable(response, callback, dialog, 4), 200L);
                break;
            }
            case 1: {
                WinDialogData data = (WinDialogData) target;
                ImageView ivClose = (ImageView) view;
                NullChecks.checkNotNullParameter("this$0", data);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$responseModel", response);
                NullChecks.checkNotNullParameter("$callback", callback);
                NullChecks.checkNotNullParameter("$myDialog", dialog);
                activity = data.activity;
                GameUtils.animateClick(activity, ivClose, data.prefManager, ReviewKind.ANIM_END_11);
                // Close posts code 6 in the same way and with the same delay.
                new Handler().postDelayed(new DismissDialogRunnable(response, callback, dialog, 6), 200L);
                break;
            }
            default: {
                WinDialogData data = (WinDialogData) target;
                TextView tvNextLevel = (TextView) view;
                NullChecks.checkNotNullParameter("this$0", data);
                NullChecks.checkNotNullParameter("$tvNextLevel", tvNextLevel);
                NullChecks.checkNotNullParameter("$responseModel", response);
                NullChecks.checkNotNullParameter("$callback", callback);
                NullChecks.checkNotNullParameter("$myDialog", dialog);
                MyApplication companion = MyApplication.instance;
                activity = data.activity;
                GameUtils.animateClick(activity, tvNextLevel, data.prefManager, ReviewKind.ANIM_END_12);
                // Checks the stored progress for data.gameType; when it is false, only the
                // end-of-levels toast appears, no code is posted and the dialog stays open.
                if (GameUtils.hasLevelsLeft(data.prefManager, data.gameType)) {
                    // Code 5 is posted only in this branch, once the level check has passed.
                    new Handler().postDelayed(new DismissDialogRunnable(response, callback, dialog, 5), 200L);
                    break;
                } else {
                    Toast toast = new Toast(activity);
                    String string = activity.getString(R.string.end_levels_message);
                    NullChecks.checkNotNullExpressionValue("getString(...)", string);
                    GameUtils.showToast(toast, activity, string);
                    break;
                }
            }
        }
    }
}
