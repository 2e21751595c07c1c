package coins;

import android.view.View;
import android.widget.RelativeLayout;

import com.adivery.sdk.AdiveryCallback;

/** What an ad reports: kind 0 shows or hides a native ad's container, kind 1 gives a rewarded ad's reward. */
public final class AdListener extends AdiveryCallback {
    public final int kind;
    public final RelativeLayout container;

    public AdListener(int kind, RelativeLayout container) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        // container is read only for kind 0, since kind 1 is built with a null container.
        if (this.kind == 0) {
            this.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoadFailed(String reason) {
        if (this.kind == 0) {
            this.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdRewarded() {
        // This is not gated by kind; any reward report pays out according to
        // MyApplication.pendingAction.
        CoinManager.reward();
    }
}
