/*
 * Handles taps on the cards of a dialog. Each tap first runs the press animation through
 * GameUtils.animateClick with the holder's activity and PrefManager. It then records a chosen
 * action on the GameEvent, passes the event to the callback and dismisses the dialog. Types 0 to 3
 * defer that last step by 200 ms through a DismissDialogRunnable, whose own type maps back to
 * actions 1 to 4. Any other type does it at once with action 5.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.cardview.widget.CardView;
import helpers.GameUtils;

import com.dorteren.emojistan.MyApplication;

import checks.NullChecks;
import app.game.dialog.GameEventHandler;
import model.GameEvent;
import kotlin.jvm.functions.Function1;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Supplies the activity and PrefManager that animateClick needs; it is read, never changed.
     */
    public final ActivityHolder activityHolder;
    /**
     * Receives the GameEvent once its action is set. The constructor takes a GameEventHandler and
     * stores it as a plain Function1.
     */
    public final Function1 callback;
    public final CardView cardView;
    public final Dialog dialog;
    public final GameEvent responseModel;
    /**
     * Selects the branch in onClick. It is fixed at construction, so one listener always reports
     * the same action.
     */
    public final int type;

    public DialogButtonClickListener(ActivityHolder activityHolder2, CardView cardView2, GameEvent responseModel2, GameEventHandler callback2, Dialog dialog2, int i) {
        this.type = i;
        this.activityHolder = activityHolder2;
        this.cardView = cardView2;
        this.responseModel = responseModel2;
        this.callback = callback2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Traced through DismissDialogRunnable, type 0 posts runnable type 3, giving action 1.
        // Type 1 posts 2, giving action 2. Type 2 posts 1, giving action 3. Type 3 posts 0, giving
        // action 4. Any other type sets action 5 directly.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", this.activityHolder);
                NullChecks.checkNotNullParameter("$cvShowOneLetter", this.cardView);
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                MyApplication application = MyApplication.instance;
                AnimationAction animation = AnimationAction.ANIMATION_6;
                // The press animation starts before the delayed close is posted, so the card
                // reacts while the dialog is still open.
                GameUtils.animateClick(this.activityHolder.activity, this.cardView, this.activityHolder.viewModel, animation);
                // A no-argument Handler posts to the Looper of the calling thread, here the thread
                // delivering the click. After 200 ms the runnable sets the action, calls back and
                // dismisses the dialog.
                new Handler().postDelayed(new DismissDialogRunnable(this.responseModel, this.callback, this.dialog, 3), 200);
                return;
            case 1:
                NullChecks.checkNotNullParameter("this$0", this.activityHolder);
                NullChecks.checkNotNullParameter("$cvShowFavoriteLetter", this.cardView);
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                MyApplication application2 = MyApplication.instance;
                AnimationAction animation2 = AnimationAction.ANIMATION_7;
                GameUtils.animateClick(this.activityHolder.activity, this.cardView, this.activityHolder.viewModel, animation2);
                new Handler().postDelayed(new DismissDialogRunnable(this.responseModel, this.callback, this.dialog, 2), 200);
                return;
            case 2:
                NullChecks.checkNotNullParameter("this$0", this.activityHolder);
                NullChecks.checkNotNullParameter("$cvDeleteLetters", this.cardView);
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                MyApplication application3 = MyApplication.instance;
                AnimationAction animation3 = AnimationAction.ANIMATION_8;
                GameUtils.animateClick(this.activityHolder.activity, this.cardView, this.activityHolder.viewModel, animation3);
                new Handler().postDelayed(new DismissDialogRunnable(this.responseModel, this.callback, this.dialog, 1), 200);
                return;
            case 3:
                NullChecks.checkNotNullParameter("this$0", this.activityHolder);
                NullChecks.checkNotNullParameter("$cvShowAnswer", this.cardView);
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                MyApplication application4 = MyApplication.instance;
                AnimationAction animation4 = AnimationAction.ANIMATION_9;
                GameUtils.animateClick(this.activityHolder.activity, this.cardView, this.activityHolder.viewModel, animation4);
                new Handler().postDelayed(new DismissDialogRunnable(this.responseModel, this.callback, this.dialog, 0), 200);
                return;
            // Unlike the other branches, nothing is delayed here: the dialog closes right after
            // the animation is started, within the same click.
            default:
                NullChecks.checkNotNullParameter("this$0", this.activityHolder);
                NullChecks.checkNotNullParameter("$cvShowAnswerVideo", this.cardView);
                NullChecks.checkNotNullParameter("$responseModel", this.responseModel);
                NullChecks.checkNotNullParameter("$callback", this.callback);
                NullChecks.checkNotNullParameter("$myDialog", this.dialog);
                MyApplication application5 = MyApplication.instance;
                AnimationAction animation5 = AnimationAction.ANIMATION_10;
                GameUtils.animateClick(this.activityHolder.activity, this.cardView, this.activityHolder.viewModel, animation5);
                // The action must be set before the callback runs, since the callback reads this
                // same GameEvent.
                this.responseModel.action = 5;
                this.callback.invoke(this.responseModel);
                this.dialog.dismiss();
                return;
        }
    }
}
