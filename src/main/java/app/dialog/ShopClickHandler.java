/*
 * Handles taps on the shop's purchase cards. The index given at construction picks one card's
 * branch. That branch plays the click animation on the card through GameUtils.animateClick, using
 * the host's activity and prefManager, and then asks the host ShopDialogs to start billing for a
 * fixed amount and product id. The listener keeps only the host, the card and the index, so one
 * class serves all seven cards.
 */
package app.dialog;

import android.view.View;

import androidx.cardview.widget.CardView;
import helpers.GameUtils;
import checks.NullChecks;

public final class ShopClickHandler implements View.OnClickListener {
    /**
     * Indexes 0 to 5 pick the first six cards; every other value falls to the default branch, the
     * 30000 card.
     */
    public final int index;
    public final ShopDialogs host;
    public final CardView card;

    public ShopClickHandler(ShopDialogs host, CardView card, int index) {
        this.index = index;
        this.host = host;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                ShopDialogs shop = host;
                CardView cvItem38000 = card;
                NullChecks.checkNotNullParameter("this$0", shop);
                NullChecks.checkNotNullParameter("$cvItem38000", cvItem38000);
                // The animation call comes before startBilling, so the tap feedback is started
                // before billing begins.
                GameUtils.animateClick(shop.activity, cvItem38000, shop.prefManager, AnimationAction.ANIMATION_25);
                // The amount matches the digits in the card's variable name; for example, index 1
                // animates cvItem700 with ANIMATION_26 and calls startBilling(700, "p6900").
                shop.startBilling(38000, "p299900");
                break;
            }
            case 1: {
                ShopDialogs shop = host;
                CardView cvItem700 = card;
                NullChecks.checkNotNullParameter("this$0", shop);
                NullChecks.checkNotNullParameter("$cvItem700", cvItem700);
                GameUtils.animateClick(shop.activity, cvItem700, shop.prefManager, AnimationAction.ANIMATION_26);
                shop.startBilling(700, "p6900");
                break;
            }
            case 2: {
                ShopDialogs shop = host;
                CardView cvItem1700 = card;
                NullChecks.checkNotNullParameter("this$0", shop);
                NullChecks.checkNotNullParameter("$cvItem1700", cvItem1700);
                GameUtils.animateClick(shop.activity, cvItem1700, shop.prefManager, AnimationAction.ANIMATION_27);
                shop.startBilling(1700, "p14900");
                break;
            }
            case 3: {
                ShopDialogs shop = host;
                CardView cvItem6000 = card;
                NullChecks.checkNotNullParameter("this$0", shop);
                NullChecks.checkNotNullParameter("$cvItem6000", cvItem6000);
                GameUtils.animateClick(shop.activity, cvItem6000, shop.prefManager, AnimationAction.ANIMATION_28);
                shop.startBilling(6000, "p49900");
                break;
            }
            case 4: {
                ShopDialogs shop = host;
                CardView cvItem12500 = card;
                NullChecks.checkNotNullParameter("this$0", shop);
                NullChecks.checkNotNullParameter("$cvItem12500", cvItem12500);
                GameUtils.animateClick(shop.activity, cvItem12500, shop.prefManager, AnimationAction.ANIMATION_29);
                shop.startBilling(12500, "p99900");
                break;
            }
            case 5: {
                ShopDialogs shop = host;
                CardView cvItem25000 = card;
                NullChecks.checkNotNullParameter("this$0", shop);
                NullChecks.checkNotNullParameter("$cvItem25000", cvItem25000);
                // Case 5 and the default pass ReviewKind.ANIM_END_0 and ANIM_END_1 in the slot
                // that the other cases fill with AnimationAction constants.
                GameUtils.animateClick(shop.activity, cvItem25000, shop.prefManager, ReviewKind.ANIM_END_0);
                shop.startBilling(25000, "p199900");
                break;
            }
            // Covers index 6 and any other value not matched above, all billing 30000.
            default: {
                ShopDialogs shop = host;
                CardView cvItem30000 = card;
                NullChecks.checkNotNullParameter("this$0", shop);
                NullChecks.checkNotNullParameter("$cvItem30000", cvItem30000);
                GameUtils.animateClick(shop.activity, cvItem30000, shop.prefManager, ReviewKind.ANIM_END_1);
                shop.startBilling(30000, "p239900");
                break;
            }
        }
    }
}
