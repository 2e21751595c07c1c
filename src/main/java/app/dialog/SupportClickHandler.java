/*
 * Opens a support chat from the support dialog. Action 0 builds a Telegram resolve link from the
 * stored username, and any other action builds a Rubika link. Each branch first plays the tap
 * animation on the clicked layout with the owner's activity and prefManager. It then starts a VIEW
 * intent from that activity, and each app has its own fallback when that fails.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;
import helpers.GameUtils;
import checks.NullChecks;

public final class SupportClickHandler implements View.OnClickListener {
    /**
     * 0 selects Telegram and every other value selects Rubika, so the layout and username passed
     * in must match that choice.
     */
    public final int action;
    public final SupportDialog owner;
    public final LinearLayout layout;
    public final String username;

    public SupportClickHandler(SupportDialog owner, LinearLayout layout, String username, int action) {
        this.action = action;
        this.owner = owner;
        this.layout = layout;
        this.username = username;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                SupportDialog dialog = owner;
                LinearLayout llTelegram = layout;
                String telPv = username;
                NullChecks.checkNotNullParameter("this$0", dialog);
                NullChecks.checkNotNullParameter("$llTelegram", llTelegram);
                NullChecks.checkNotNullParameter("$telPv", telPv);
                GameUtils.animateClick(dialog.activity, llTelegram, dialog.prefManager, ReviewKind.ANIM_END_6);
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=".concat(telPv)));
                    intent.setFlags(268435456);
                    dialog.activity.startActivity(intent);
                } catch (Exception ignored) {
                    MyApplication companion = MyApplication.instance;
                    // Any exception from building or starting the intent, such as no app handling
                    // the tg scheme, ends here in a toast with the not-installed message instead
                    // of propagating.
                    Toast toast = new Toast(dialog.activity);
                    String string = dialog.activity.getString(R.string.telegram_not_install_error_message);
                    NullChecks.checkNotNullExpressionValue("getString(...)", string);
                    GameUtils.showToast(toast, dialog.activity, string);
                }
                break;
            }
            default: {
                SupportDialog dialog = owner;
                LinearLayout llRubika = layout;
                String rubikPv = username;
                NullChecks.checkNotNullParameter("this$0", dialog);
                NullChecks.checkNotNullParameter("$llRubika", llRubika);
                NullChecks.checkNotNullParameter("$rubikPv", rubikPv);
                GameUtils.animateClick(dialog.activity, llRubika, dialog.prefManager, ReviewKind.ANIM_END_7);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("rubika://l.rubika.ir/".concat(rubikPv)));
                // Pinning the package makes startActivity throw ActivityNotFoundException when
                // that package cannot handle the intent, which the catch below turns into the
                // https fallback.
                intent.setPackage("app.rbmain.a");
                try {
                    dialog.activity.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    dialog.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://rubika.ir/".concat(rubikPv))));
                }
                break;
            }
        }
    }
}
