/*
 * Handles taps on the two social join cards held by a ShopHolder: kind 0 is the Instagram card and
 * any other kind is the Telegram card. Each branch animates the tapped card with
 * GameUtils.animateClick, then posts a SocialLinkOpener 200 ms later carrying the holder, the coin
 * layout and the page or channel name. The kind is swapped on the way: click kind 0 posts opener
 * kind 1, and the default posts opener kind 0. This matches SocialLinkOpener, where kind 0 opens
 * Telegram and the default opens Instagram.
 */
package app.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.dorteren.emojistan.MyApplication;

import prefs.PrefManager;
import core.ShopHolder;

import helpers.GameUtils;

import checks.NullChecks;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final ShopHolder host;
    public final CardView card;
    public final LinearLayout layout;
    /**
     * Instagram page or Telegram channel name, appended unchanged to the link SocialLinkOpener
     * builds.
     */
    public final String page;

    public SocialLinkClickListener(ShopHolder host, CardView card, LinearLayout layout, String page, int kind) {
        this.kind = kind;
        this.host = host;
        this.card = card;
        this.layout = layout;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ShopHolder holder = this.host;
                CardView cvJoinToInstagram = this.card;
                LinearLayout llCoinInstagram = this.layout;
                String instaPage = this.page;
                // Checked before animateClick or the Handler use them, in the same order as the
                // fields were read.
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$cvJoinToInstagram", cvJoinToInstagram);
                NullChecks.checkNotNullParameter("$llCoinInstagram", llCoinInstagram);
                NullChecks.checkNotNullParameter("$instaPage", instaPage);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick((Activity) holder.activity, cvJoinToInstagram, (PrefManager) holder.prefManager, ReviewKind.JOIN_INSTAGRAM);
                // Opener kind 1 falls into SocialLinkOpener's default branch, the Instagram one.
                // Passing 0 here would open Telegram instead.
                new Handler().postDelayed(new SocialLinkOpener(holder, llCoinInstagram, instaPage, 1), 200L);
                return;
            }
            default: {
                ShopHolder holder = this.host;
                CardView cvJoinToTelegram = this.card;
                LinearLayout llCoinTelegram = this.layout;
                String telChannel = this.page;
                NullChecks.checkNotNullParameter("this$0", holder);
                NullChecks.checkNotNullParameter("$cvJoinToTelegram", cvJoinToTelegram);
                NullChecks.checkNotNullParameter("$llCoinTelegram", llCoinTelegram);
                NullChecks.checkNotNullParameter("$telChannel", telChannel);
                MyApplication app = MyApplication.instance;
                GameUtils.animateClick((Activity) holder.activity, cvJoinToTelegram, (PrefManager) holder.prefManager, ReviewKind.JOIN_TELEGRAM);
                // The link opens 200 ms after the click, so the GameUtils.animateClick call made
                // just before runs first.
                new Handler().postDelayed(new SocialLinkOpener(holder, llCoinTelegram, telChannel, 0), 200L);
                return;
            }
        }
    }
}
