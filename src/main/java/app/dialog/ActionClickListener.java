/*
 * Dispatches taps from several game dialogs through one listener, and the integer kind picks the
 * branch. Each branch casts the three stored objects to the types that kind expects and passes
 * them to the NullChecks calls. It then runs GameUtils.animateClick on the tapped view and acts.
 * Most branches post a DialogDismisser that closes the dialog 200 ms later, kinds 1 and 2 post a
 * DelayedAction instead, and kind 8 spins a lucky wheel at once. The creator must pair each kind
 * with matching owner, view and extra objects, because a mismatch only shows up as a
 * ClassCastException when the tap arrives.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorteren.emojistan.LuckyWheel.LuckyWheelView;
import com.dorteren.emojistan.LuckyWheel.PielView;
import com.dorteren.emojistan.MyApplication;

import tasks.DelayedAction;

import navigation.LevelListDialog;

import prefs.PrefManager;
import core.ShopHolder;

import helpers.GameUtils;

import coins.CoinManager;

import checks.NullChecks;

import java.util.Random;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    /**
     * Host whose activity and preference or view-model fields go to animateClick. Its concrete
     * type depends on kind: ShopHolder for 0 to 2, ActivityHolder for 3 and 11, ActivityWrapper
     * for 4, 5, 14 and 15, SupportDialog for 9 and 16, and ShopDialogs for 7, 8, 13, 17 and the
     * default.
     */
    public final Object owner;
    /**
     * The view that is animated: an ImageView close icon, a TextView button or a CardView,
     * depending on kind.
     */
    public final View view;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement that interface. It can
     * therefore hold the dialog to dismiss, the coin LinearLayout for kind 2 or the LuckyWheelView
     * for kind 8.
     */
    public final KeyEvent.Callback extra;

    /**
     * Only stores the values, so nothing is cast or checked here. A wrong combination is accepted
     * now and fails on the first tap.
     */
    public ActionClickListener(Object owner, View view, KeyEvent.Callback extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.extra = extra;
    }

    /**
     * Android calls this on the main thread for each tap. The view acted on is the stored view
     * field, not the argument.
     */
    @Override
    public final void onClick(View v) {
        // Every kind outside 0 to 17, negative values included, goes to the default branch, which
        // treats the objects as ShopDialogs, TextView and Dialog.
        switch (this.kind) {
            case 9: {
                // These casts, like those in every branch, fix the objects each kind expects, and
                // they throw ClassCastException if the constructor got other types.
                SupportDialog support = (SupportDialog) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                // The checks run in the same order as the casts and before animateClick or the
                // Handler use any of the objects.
                NullChecks.checkNotNullParameter("this$0", support);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(support.activity, ivClose, support.prefManager, ReviewKind.SUPPORT_CLOSE);
                // The dialog is dismissed 200 ms after the click, not at once, so the
                // GameUtils.animateClick call made just before runs while the dialog is still
                // showing; the DialogDismisser kind only selects an identical dismiss branch.
                new Handler().postDelayed(new DialogDismisser(myDialog, 7), 200L);
                return;
            }
            case 10: {
                // Coin dialog close: CoinManager supplies both the activity and the PrefManager
                // that animateClick needs.
                CoinManager coinManager = (CoinManager) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", coinManager);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(coinManager.activity, ivClose, coinManager.prefManager, ReviewKind.COIN_CLOSE);
                // Each tap posts its own delayed dismiss, so two quick taps queue two runnables
                // against the same dialog.
                new Handler().postDelayed(new DialogDismisser(myDialog, 8), 200L);
                return;
            }
            case 11: {
                // Second ActivityHolder close handler. It differs from kind 3 only in the
                // HOLDER_SECOND_CLOSE tag and the dismisser kind.
                ActivityHolder holder = (ActivityHolder) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(holder.activity, ivClose, holder.viewModel, ReviewKind.HOLDER_SECOND_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 9), 200L);
                return;
            }
            case 12: {
                SupportContext context = (SupportContext) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", context);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                // The explicit casts to Activity and PrefManager throw ClassCastException if those
                // SupportContext fields hold other types.
                GameUtils.animateClick((Activity) context.activity, ivClose, (PrefManager) context.prefManager, ReviewKind.SUPPORT_CONTEXT_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 10), 200L);
                return;
            }
            case 13: {
                // ShopDialogs close handler tagged SHOP_DIALOG_SECOND_CLOSE. Kinds 7 and 17 are
                // the other ShopDialogs close handlers and differ only in the tag passed to
                // animateClick.
                ShopDialogs dialogs = (ShopDialogs) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", dialogs);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(dialogs.activity, ivClose, dialogs.prefManager, ReviewKind.SHOP_DIALOG_SECOND_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 11), 200L);
                return;
            }
            case 14: {
                ActivityWrapper wrapper = (ActivityWrapper) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", wrapper);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                // From kind 14 on, and in the default branch, the animateClick tag comes from
                // DialogClickKind rather than ReviewKind. Kind 4 passes ReviewKind.WRAPPER_CLOSE
                // for its ActivityWrapper close icon.
                GameUtils.animateClick(wrapper.activity, ivClose, wrapper.viewModel, DialogClickKind.WRAPPER_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 13), 200L);
                return;
            }
            case 15: {
                ActivityWrapper wrapper = (ActivityWrapper) this.owner;
                // The tapped view here is a TextView rather than a close icon, but the outcome
                // matches the close branches: animation, then a delayed dismiss.
                TextView tvResume = (TextView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", wrapper);
                NullChecks.checkNotNullParameter("$tvResume", tvResume);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(wrapper.activity, tvResume, wrapper.viewModel, DialogClickKind.WRAPPER_RESUME);
                new Handler().postDelayed(new DialogDismisser(myDialog, 12), 200L);
                return;
            }
            case 16: {
                SupportDialog support = (SupportDialog) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", support);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                // Same SupportDialog close flow as kind 9, apart from the DialogClickKind tag and
                // dismisser kind 14.
                GameUtils.animateClick(support.activity, ivClose, support.prefManager, DialogClickKind.SUPPORT_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 14), 200L);
                return;
            }
            case 17: {
                ShopDialogs dialogs = (ShopDialogs) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", dialogs);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                // Like kind 7, but tagged DialogClickKind.SHOP_DIALOG_CLOSE and dismissed through
                // DialogDismisser kind 15.
                GameUtils.animateClick(dialogs.activity, ivClose, dialogs.prefManager, DialogClickKind.SHOP_DIALOG_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 15), 200L);
                return;
            }
            case 0: {
                // The ShopHolder branches, kinds 0 to 2, cast the holder's activity and
                // prefManager fields explicitly before passing them on.
                ShopHolder holder = (ShopHolder) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick((Activity) holder.activity, ivClose, (PrefManager) holder.prefManager, ReviewKind.SHOP_CLOSE);
                // new Handler() binds to the looper of the thread running onClick, which is the
                // main thread, so the dismiss also runs there.
                new Handler().postDelayed(new DialogDismisser(myDialog, 0), 200L);
                return;
            }
            case 1: {
                ShopHolder holder = (ShopHolder) this.owner;
                CardView cvWatchAd = (CardView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$cvWatchAd", cvWatchAd);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick((Activity) holder.activity, cvWatchAd, (PrefManager) holder.prefManager, ReviewKind.WATCH_AD);
                // No dismiss is posted here. The holder and dialog go to DelayedAction kind 27 on
                // the same 200 ms delay, so whatever follows the watch-ad tap happens inside that
                // runnable.
                new Handler().postDelayed(new DelayedAction(holder, 27, myDialog), 200L);
                return;
            }
            case 2: {
                ShopHolder holder = (ShopHolder) this.owner;
                CardView cvInviteFriends = (CardView) this.view;
                // Here extra is a LinearLayout, not a dialog. After 200 ms it is handed to
                // DelayedAction kind 28 together with the holder.
                LinearLayout llCoinFriends = (LinearLayout) this.extra;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$cvInviteFriends", cvInviteFriends);
                NullChecks.checkNotNullParameter("$llCoinFriends", llCoinFriends);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick((Activity) holder.activity, cvInviteFriends, (PrefManager) holder.prefManager, ReviewKind.INVITE_FRIENDS);
                new Handler().postDelayed(new DelayedAction(holder, 28, llCoinFriends), 200L);
                return;
            }
            case 3: {
                ActivityHolder holder = (ActivityHolder) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                // ActivityHolder and ActivityWrapper pass their viewModel as the third argument to
                // animateClick, where other owners pass a PrefManager.
                GameUtils.animateClick(holder.activity, ivClose, holder.viewModel, ReviewKind.HOLDER_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 1), 200L);
                return;
            }
            case 4: {
                ActivityWrapper wrapper = (ActivityWrapper) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", wrapper);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(wrapper.activity, ivClose, wrapper.viewModel, ReviewKind.WRAPPER_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 3), 200L);
                return;
            }
            case 5: {
                ActivityWrapper wrapper = (ActivityWrapper) this.owner;
                // The wrapper's OK TextView also ends with the dialog dismissed 200 ms later, as
                // the close icon of kind 4 does.
                TextView tvOk = (TextView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", wrapper);
                NullChecks.checkNotNullParameter("$tvOk", tvOk);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(wrapper.activity, tvOk, wrapper.viewModel, ReviewKind.WRAPPER_OK);
                new Handler().postDelayed(new DialogDismisser(myDialog, 2), 200L);
                return;
            }
            case 6: {
                LevelListDialog host = (LevelListDialog) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", host);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                // LevelListDialog close, tagged FRAGMENT_CLOSE, with the same explicit casts as
                // the ShopHolder branches.
                GameUtils.animateClick((Activity) host.activity, ivClose, (PrefManager) host.prefManager, ReviewKind.FRAGMENT_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 4), 200L);
                return;
            }
            case 7: {
                ShopDialogs dialogs = (ShopDialogs) this.owner;
                ImageView ivClose = (ImageView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", dialogs);
                NullChecks.checkNotNullParameter("$ivClose", ivClose);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                // First ShopDialogs close handler, using ReviewKind.SHOP_DIALOG_CLOSE and
                // DialogDismisser kind 5.
                GameUtils.animateClick(dialogs.activity, ivClose, dialogs.prefManager, ReviewKind.SHOP_DIALOG_CLOSE);
                new Handler().postDelayed(new DialogDismisser(myDialog, 5), 200L);
                return;
            }
            case 8: {
                ShopDialogs dialogs = (ShopDialogs) this.owner;
                TextView tvRotation = (TextView) this.view;
                // For this kind only, extra holds the wheel view, and no dialog is dismissed.
                LuckyWheelView luckyWheelView = (LuckyWheelView) this.extra;
                NullChecks.checkNotNullParameter("this$0", dialogs);
                NullChecks.checkNotNullParameter("$tvRotation", tvRotation);
                NullChecks.checkNotNullParameter("$luckyWheelView", luckyWheelView);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(dialogs.activity, tvRotation, dialogs.prefManager, ReviewKind.WHEEL_ROTATION);
                // Disabling the button first stops further taps from reaching this listener while
                // the wheel turns, because a disabled view delivers no clicks.
                tvRotation.setEnabled(false);
                int[] prizes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
                // nextInt(10) returns an index from 0 to 9, so prize is one higher than the index:
                // index 0 gives 1 and index 9 gives 10, each equally likely.
                int luckyNumber = new Random().nextInt(prizes.length);
                int prize = prizes[luckyNumber];
                // The wheel starts at once rather than after the 200 ms delay the other branches
                // use, and the chosen value is passed to PielView.spin.
                PielView pielView = luckyWheelView.pielView;
                NullChecks.checkNotNull(pielView);
                pielView.spin(prize);
                return;
            }
            default: {
                // Any unlisted kind ends up here: the ShopDialogs OK TextView, whose dialog is
                // dismissed through DialogDismisser kind 16, which falls into that class's default
                // branch.
                ShopDialogs dialogs = (ShopDialogs) this.owner;
                TextView tvOk = (TextView) this.view;
                Dialog myDialog = (Dialog) this.extra;
                NullChecks.checkNotNullParameter("this$0", dialogs);
                NullChecks.checkNotNullParameter("$tvOk", tvOk);
                NullChecks.checkNotNullParameter("$myDialog", myDialog);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick(dialogs.activity, tvOk, dialogs.prefManager, DialogClickKind.SHOP_DIALOG_OK);
                new Handler().postDelayed(new DialogDismisser(myDialog, 16), 200L);
                return;
            }
        }
    }
}
