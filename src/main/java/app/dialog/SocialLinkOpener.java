/*
 * Opens a Telegram channel or an Instagram page for the shop's join cards, and runs after
 * SocialLinkClickListener's 200 ms delay. Before launching, each branch checks a PrefManager flag.
 * If the flag is set, it writes the source name, the coin layout and the holder's coin TextView
 * into static MyApplication fields. Kind 0 is Telegram, and every other kind is Instagram.
 */
package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorteren.emojistan.MyApplication;
import com.dorteren.emojistan.R;

import prefs.PrefManager;
import core.ShopHolder;

import helpers.GameUtils;

import checks.NullChecks;

public final class SocialLinkOpener implements Runnable {
    public final int kind;
    public final ShopHolder host;
    public final LinearLayout layout;
    public final String page;

    public SocialLinkOpener(ShopHolder host, LinearLayout layout, String page, int kind) {
        this.kind = kind;
        this.host = host;
        this.layout = layout;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ShopHolder holder = this.host;
                LinearLayout llCoinTelegram = this.layout;
                String telChannel = this.page;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$llCoinTelegram", llCoinTelegram);
                NullChecks.checkNotNullParameter("$telChannel", telChannel);
                // The static fields are written only when coin_telegram is enabled. Otherwise they
                // keep whatever an earlier tap left there, and the link still opens.
                if (((PrefManager) holder.prefManager).isEnabled("coin_telegram")) {
                    MyApplication.coinSource = "telegram";
                    MyApplication.coinLayout = llCoinTelegram;
                    MyApplication.coinTextView = (TextView) holder.coinText;
                }
                try {
                    // The channel name is appended to the resolve prefix as is, without URI
                    // encoding.
                    Uri uri = Uri.parse("tg://resolve?domain=" + telChannel);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(268435456);
                    ((Activity) holder.activity).startActivity(intent);
                    return;
                } catch (Exception e) {
                    MyApplication app = MyApplication.instance;
                    Toast toast = new Toast((Activity) holder.activity);
                    Activity activity = (Activity) holder.activity;
                    String message = activity.getString(R.string.telegram_not_install_error_message);
                    NullChecks.checkNotNullExpressionValue("getString(...)", message);
                    GameUtils.showToast(toast, activity, message);
                    return;
                }
            }
            default: {
                ShopHolder holder = this.host;
                LinearLayout llCoinInstagram = this.layout;
                String instaPage = this.page;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$llCoinInstagram", llCoinInstagram);
                NullChecks.checkNotNullParameter("$instaPage", instaPage);
                // Same rule as the Telegram branch, keyed on coin_instagram, with the source name
                // set to instagram.
                if (((PrefManager) holder.prefManager).isEnabled("coin_instagram")) {
                    MyApplication.coinSource = "instagram";
                    MyApplication.coinLayout = llCoinInstagram;
                    MyApplication.coinTextView = (TextView) holder.coinText;
                }
                Uri uri = Uri.parse("https://instagram.com/_u/" + instaPage);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Restricting the intent to this package sends the app-specific link only to the
                // Instagram app.
                intent.setPackage("com.instagram.android");
                try {
                    ((Activity) holder.activity).startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ((Activity) holder.activity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://instagram.com/" + instaPage)));
                    return;
                }
            }
        }
    }
}
