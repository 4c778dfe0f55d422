/*
 * Stand-in for the banner and rewarded-video ad SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideo {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoListener listener;
    private boolean loaded;

    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Succeeds with a non-empty unit id; the listener hears of it on the main thread. */
    public void loadAd(final String adUnitId, AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    listener.onRewardedVideoAdFailedToLoad(3);
                } else {
                    loaded = true;
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    /** Plays the loaded video to its end and rewards the user, who then closes it. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(new Reward());
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
