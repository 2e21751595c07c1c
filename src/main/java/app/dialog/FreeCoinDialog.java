package app.dialog;

import coins.CoinManager;
import core.ShopHolder;

/** The free-coin dialog's owner, with the ad owner that fills its native ad. */
public final class FreeCoinDialog extends ShopHolder {
    /**
     * This stays null until something assigns it; nothing in this class sets it.
     */
    public CoinManager coinManager;
}
