package ads;

import android.app.Activity;

import coins.CoinManager;
import prefs.PrefManager;

/** The ad owner under the name that the shop's dialogs use. */
public final class AdHelper extends CoinManager {
    /**
     * Like every ad owner, this one also makes activity the host of rewarded ads.
     */
    public AdHelper(Activity activity, PrefManager prefManager, int kind) {
        super(activity, prefManager, kind);
    }
}
