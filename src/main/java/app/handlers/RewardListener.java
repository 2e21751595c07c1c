/*
 * Reward listener whose callback ignores the reward item, so earning a reward triggers nothing
 * here.
 */
package app.handlers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final void onUserEarnedReward(RewardItem rewardItem) {
    }
}
