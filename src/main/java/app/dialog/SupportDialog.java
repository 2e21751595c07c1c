/*
 * Shows one of two non-cancelable dialogs, chosen by the kind set at construction. Kind 0 shows a
 * dialog with a native ad view and a close icon. Any other value shows a support dialog with two
 * contact rows, each wired to a SupportClickHandler that carries a key string and an index. Both
 * close icons use ActionClickListener, each with its own code. ClickHandler creates this class
 * with kind 1 to reach the contact dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.adivery.sdk.AdiveryNativeAdView;
import com.dorteren.emojistan.R;

import checks.NullChecks;
import prefs.PrefManager;

public final class SupportDialog {
    public final Activity activity;
    public final PrefManager prefManager;
    /**
     * 0 selects the ad dialog. Every other value, including the 1 that ClickHandler passes,
     * selects the contact dialog.
     */
    public final int kind;

    public SupportDialog(Activity activity, PrefManager prefManager, int kind) {
        this.kind = kind;
        // Both branches require a non-null activity and prefManager and assign them the same way.
        if (kind != 1) {
            NullChecks.checkParameter("activity", activity);
            NullChecks.checkParameter("prefManager", prefManager);
            this.activity = activity;
            this.prefManager = prefManager;
            return;
        }
        NullChecks.checkParameter("activity", activity);
        NullChecks.checkParameter("prefManager", prefManager);
        this.activity = activity;
        this.prefManager = prefManager;
    }

    public final void show() {
        switch (this.kind) {
            case 0:
                // This dialog is built without the DialogTheme style that the other dialogs in
                // these files pass.
                Dialog dialog = new Dialog(this.activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window2 = dialog.getWindow();
                NullChecks.checkNotNull(window2);
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_native);
                Window window = dialog.getWindow();
                NullChecks.checkNotNull(window);
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    View decorView = dialogWindow.getDecorView();
                    if (decorView != null) {
                        decorView.setSystemUiVisibility(4871);
                    }
                }
                View findViewById = dialog.findViewById(R.id.iv_close);
                NullChecks.checkValue("findViewById(...)", findViewById);
                ImageView ivClose = (ImageView) findViewById;
                View findViewById2 = dialog.findViewById(R.id.native_ad);
                NullChecks.checkValue("findViewById(...)", findViewById2);
                AdiveryNativeAdView adiveryNativeAdView2 = (AdiveryNativeAdView) findViewById2;
                // Repeats the constructor's non-null checks on the stored fields before the close
                // icon is wired.
                NullChecks.checkParameter("activity", this.activity);
                NullChecks.checkParameter("prefManager", this.prefManager);
                // The close codes differ per dialog: 9 here and 16 for the contact dialog, each
                // picking a branch inside ActionClickListener.
                ivClose.setOnClickListener(new ActionClickListener(this, ivClose, dialog, 9));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                return;
            default:
                Dialog dialog2 = new Dialog(this.activity, R.style.DialogTheme);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window3 = dialog2.getWindow();
                NullChecks.checkNotNull(window3);
                window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setContentView(R.layout.dialog_support);
                Window window4 = dialog2.getWindow();
                NullChecks.checkNotNull(window4);
                window4.getAttributes().windowAnimations = R.style.DialogAnimation;
                Window dialogWindow2 = dialog2.getWindow();
                if (dialogWindow2 != null) {
                    View decorView2 = dialogWindow2.getDecorView();
                    if (decorView2 != null) {
                        decorView2.setSystemUiVisibility(4871);
                    }
                }
                View findViewById6 = dialog2.findViewById(R.id.iv_close);
                NullChecks.checkValue("findViewById(...)", findViewById6);
                ImageView ivClose2 = (ImageView) findViewById6;
                View findViewById7 = dialog2.findViewById(R.id.ll_telegram);
                NullChecks.checkValue("findViewById(...)", findViewById7);
                LinearLayout llTelegram = (LinearLayout) findViewById7;
                View findViewById8 = dialog2.findViewById(R.id.ll_rubika);
                NullChecks.checkValue("findViewById(...)", findViewById8);
                LinearLayout llRubika = (LinearLayout) findViewById8;
                ivClose2.setOnClickListener(new ActionClickListener(this, ivClose2, dialog2, 16));
                // Each row gets its own key string, and the trailing index picks the handler's
                // branch: 0 for the first row and 1 for the second.
                llTelegram.setOnClickListener(new SupportClickHandler(this, llTelegram, "support_account", 0));
                llRubika.setOnClickListener(new SupportClickHandler(this, llRubika, "support_channel", 1));
                // As in the other dialogs, back presses and outside taps are ignored, so the
                // dialog is closed through its own controls.
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
                return;
        }
    }
}
