/*
 * Stand-in for the Unity Ads SDK, which is not rebuilt here: just the members that the app calls,
 * showing a placeholder video so that the app's code runs.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED }

    private static IUnityAdsListener listener;
    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        initialized = gameId != null && !gameId.isEmpty();
    }

    /** Every placement is ready once initialized with a game id. */
    public static boolean isReady(String placementId) {
        // Any placement counts as ready; the SDK reports each placement's readiness and calls
        // onUnityAdsReady, which this stub never does.
        return initialized;
    }

    /** Plays the placement's video to its end; the listener hears of it on the main thread. */
    public static void show(Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsStart(placementId);
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
