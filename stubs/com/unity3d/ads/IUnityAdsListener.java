/*
 * Stand-in for the Unity Ads SDK, which is not rebuilt here: just the members that the app calls,
 * showing a placeholder video so that the app's code runs.
 */
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

    void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message);
}
