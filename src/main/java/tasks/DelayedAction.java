/*
 * Wraps one dialog button's action in a Runnable so that it can be posted to run after the press
 * animation. The kind chooses the action and fixes what first and second must be, and a wrong
 * pairing fails with a ClassCastException.
 */
package tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import coins.CoinManager;
import core.ShopHolder;
import model.GameEvent;
import prefs.PrefManager;
import kotlin.jvm.functions.Function1;

/**
 * Runs a dialog button's action after its press animation. Kind 27: watch an ad for coins (free-coin
 * dialog); 28: invite friends; any other kind: ask for coins by video (win dialog).
 */
public final class DelayedAction implements Runnable {
    /** Coins that a watched rewarded ad gives. */
    public static final int AD_REWARD = 20;

    /**
     * For kinds 27 and 28 this is a ShopHolder, otherwise a GameEvent.
     */
    public final Object first;
    public final int kind;
    /**
     * For kind 27 this is the dialog to close, for 28 a LinearLayout, otherwise a function to call
     * with the event.
     */
    public final Object second;

    public DelayedAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 27: {
                ShopHolder holder = (ShopHolder) this.first;
                // Stores the reward and the coin label in static fields of MyApplication rather
                // than in the dialog, which is dismissed just below.
                MyApplication.pendingAction = AD_REWARD;
                MyApplication.pendingView = (TextView) holder.coinText;
                CoinManager.clear();
                ((Dialog) this.second).dismiss();
                return;
            }
            case 28: {
                ShopHolder holder = (ShopHolder) this.first;
                Activity activity = (Activity) holder.activity;
                // Records the coin target only while the invite offer is on (an unset key counts
                // as on); the share chooser opens either way.
                if (((PrefManager) holder.prefManager).isEnabled("coin_invite_friends")) {
                    MyApplication.coinSource = "invite_friends";
                    MyApplication.coinLayout = (LinearLayout) this.second;
                    MyApplication.coinTextView = (TextView) holder.coinText;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text_message_bazaar));
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
                return;
            }
            default: {
                GameEvent event = (GameEvent) this.first;
                event.action = 2;
                ((Function1) this.second).invoke(event);
            }
        }
    }
}
