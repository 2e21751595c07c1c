package app.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import tasks.DelayedAction;
import model.GameEvent;
import app.game.dialog.GameEventHandler;
import helpers.GameUtils;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;

/**
 * Watch-ad button on the win dialog. It is built with the time the dialog opened and the end of the
 * free rewarded ad's cooldown; a tap reads the stored cooldown again, since a watched ad restarts it.
 */
public final class WinDialogAdListener implements View.OnClickListener {
    public final WinDialogData state;
    public final LinearLayout layout;
    public final long watchedCount;
    public final long limit;
    public final GameEvent response;
    public final Function1 callback;

    public WinDialogAdListener(WinDialogData state, LinearLayout llWatchAd, long watchedCount, long limit, GameEvent responseModel, GameEventHandler callback) {
        this.state = state;
        this.layout = llWatchAd;
        this.watchedCount = watchedCount;
        this.limit = limit;
        this.response = responseModel;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkNotNullParameter("this$0", this.state);
        NullChecks.checkNotNullParameter("$llWatchAd", this.layout);
        NullChecks.checkNotNullParameter("$responseModel", this.response);
        NullChecks.checkNotNullParameter("$callback", this.callback);
        MyApplication companion = MyApplication.instance;
        Activity activity = this.state.activity;
        GameUtils.animateClick(activity, this.layout, this.state.prefManager, ReviewKind.ANIM_END_13);
        // While the cooldown runs, only the limit toast is shown and no callback is posted.
        if (System.currentTimeMillis() < Long.parseLong(this.state.prefManager.getString("next_rewarded_free", "0"))) {
            Toast toast = new Toast(activity);
            String string = activity.getString(R.string.limit_show_watch);
            NullChecks.checkNotNullExpressionValue("getString(...)", string);
            GameUtils.showToast(toast, activity, string);
            return;
        }
        // Reached only when the cooldown is over. Code 29 goes to the callback 200 ms after the
        // tap feedback.
        new Handler().postDelayed(new DelayedAction(this.response, 29, this.callback), 200L);
    }
}
