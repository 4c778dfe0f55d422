/*
 * Stand-in for the banner and rewarded-video ad SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package unnamed;

import android.content.Context;

public class RewardedAdsProvider {
    private static final RewardedAdsProvider INSTANCE = new RewardedAdsProvider();

    public static RewardedAdsProvider getInstance() {
        return INSTANCE;
    }

    public RewardedVideo getRewardedVideo(Context context) {
        return new RewardedVideo();
    }
}
