/*
 * Dispatches taps from several dialogs: the kind fixed at construction selects the branch onClick
 * runs and decides what concrete types target and view must have. Every branch first plays a click
 * animation through GameUtils.animateClick and then opens the next screen: a support dialog, a
 * store details page, or a payment help dialog. Handlers chain. The help dialog built in the
 * default branch installs a new kind-0 handler on its support link, so tapping that link lands
 * back in case 0 and opens the support dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import ads.AdHelper;
import checks.NullChecks;
import prefs.PrefManager;
import helpers.GameUtils;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Owner of the tapped view. Its runtime class must match kind: AdHelper for 0, ActivityHolder
     * for 1, SupportContext for 2, and ShopDialogs for any other value. A mismatch makes the cast
     * in onClick throw ClassCastException.
     */
    public final Object target;
    /**
     * The view that is animated. It must be a TextView for kinds 0, 1 and the default, and a
     * LinearLayout for kind 2, or the cast fails.
     */
    public final View view;
    /**
     * Branch selector. Every value other than 0, 1 and 2 falls to the default branch, which is how
     * ShopDialogs reaches it by passing 3.
     */
    public final int kind;

    public ClickHandler(Object target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        View tvSupport = this.view;
        Object me = this.target;
        // The argument v is not used; the stored view is animated instead. In each registration
        // shown in these files, the stored view is also the view the listener is set on.
        switch (kind) {
            case 0:
                AdHelper b2 = (AdHelper) me;
                TextView textView = (TextView) tvSupport;
                NullChecks.checkParameter("this$0", b2);
                NullChecks.checkParameter("$tvSupport", textView);
                MyApplication myApplication = MyApplication.instance;
                PrefManager e22 = b2.prefManager;
                AnimationAction eventCallback = AnimationAction.ANIMATION_18;
                Activity context = b2.activity;
                GameUtils.animateClick(context, textView, e22, eventCallback);
                // Kind 1 makes SupportDialog.show take its default branch, the contact dialog.
                new SupportDialog(context, b2.prefManager, 1).show();
                return;
            case 1:
                ActivityHolder rateDialog = (ActivityHolder) me;
                TextView textView2 = (TextView) tvSupport;
                NullChecks.checkParameter("this$0", rateDialog);
                NullChecks.checkParameter("$tvOk", textView2);
                MyApplication myApplication2 = MyApplication.instance;
                AnimationAction animationAction = AnimationAction.ANIMATION_20;
                Activity context2 = rateDialog.activity;
                GameUtils.animateClick(context2, textView2, rateDialog.viewModel, animationAction);
                // An EDIT intent with a details URI, limited by setPackage, asks that single store
                // app to open this app's page. The id in the URI is the running package name from
                // getPackageName. startActivity throws ActivityNotFoundException when nothing in
                // that package handles the intent.
                Intent intent = new Intent("android.intent.action.EDIT");
                intent.setData(Uri.parse("bazaar://details?id=" + context2.getPackageName()));
                intent.setPackage("com.farsitel.bazaar");
                context2.startActivity(intent);
                return;
            case 2:
                SupportContext settingsDialog = (SupportContext) me;
                LinearLayout linearLayout = (LinearLayout) tvSupport;
                NullChecks.checkParameter("this$0", settingsDialog);
                NullChecks.checkParameter("$llSupport", linearLayout);
                MyApplication myApplication3 = MyApplication.instance;
                // SupportContext exposes these fields without their concrete types, so they are
                // cast here.
                Activity activity = (Activity) settingsDialog.activity;
                PrefManager prefManager2 = (PrefManager) settingsDialog.prefManager;
                GameUtils.animateClick(activity, linearLayout, prefManager2, AnimationAction.ANIMATION_23);
                // Opens the same kind-1 support dialog as case 0, here reached from a LinearLayout
                // row instead of a TextView.
                SupportDialog supportDialog2 = new SupportDialog((Activity) settingsDialog.activity, (PrefManager) settingsDialog.prefManager, 1);
                supportDialog2.show();
                return;
            default:
                ShopDialogs shopDialogs = (ShopDialogs) me;
                TextView textView3 = (TextView) tvSupport;
                NullChecks.checkParameter("this$0", shopDialogs);
                NullChecks.checkParameter("$tvHelp", textView3);
                MyApplication myApplication4 = MyApplication.instance;
                ReviewKind eventCallback2 = ReviewKind.INSTANCE;
                Activity context3 = shopDialogs.activity;
                PrefManager prefManager3 = shopDialogs.prefManager;
                GameUtils.animateClick(context3, textView3, prefManager3, eventCallback2);
                // The new AdHelper serves only as a holder. It supplies the activity for this
                // dialog and becomes the target of both nested listeners, so case 0 later reads
                // its activity and prefManager.
                AdHelper dialog = new AdHelper(context3, prefManager3, 1);
                final Dialog dialog2 = new Dialog(dialog.activity, R.style.DialogTheme);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window2 = dialog2.getWindow();
                NullChecks.checkNotNull(window2);
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setContentView(R.layout.dialog_pay_help);
                Window window3 = dialog2.getWindow();
                NullChecks.checkNotNull(window3);
                window3.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window dialogWindow = dialog2.getWindow();
                // The same decor visibility flags are applied to every dialog built in these
                // files, after the layout and animation are set.
                if (dialogWindow != null) {
                    View decorView3 = dialogWindow.getDecorView();
                    if (decorView3 != null) {
                        decorView3.setSystemUiVisibility(4871);
                    }
                }
                View findViewById = dialog2.findViewById(R.id.iv_close);
                NullChecks.checkValue("findViewById(...)", findViewById);
                ImageView ivClose = (ImageView) findViewById;
                View findViewById2 = dialog2.findViewById(R.id.tv_support);
                NullChecks.checkValue("findViewById(...)", findViewById2);
                TextView tvSupport1 = (TextView) findViewById2;
                ivClose.setOnClickListener(new ActionClickListener(dialog, ivClose, dialog2, 10));
                // Kind 0 sends this tap back into the first branch of this class, which opens the
                // support dialog.
                tvSupport1.setOnClickListener(new ClickHandler(dialog, tvSupport1, 0));
                // Back presses and outside touches do not dismiss the dialog, so the user has to
                // use its own controls.
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
                return;
        }
    }

}
