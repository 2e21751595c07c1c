package purchase;

import com.dorteren.emojistan.Activity.MainActivity;

import iab.IabResult;

/** Hands the end of billing setup to the activity's purchase step. */
public final class SetupFinishedListener {
    public final MainActivity activity;

    public SetupFinishedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * purchaseCallback is read when setup ends, not at construction, so it must be set by then.
     */
    public void onIabSetupFinished(IabResult result) {
        activity.purchaseCallback.onSetupFinished(result);
    }
}
