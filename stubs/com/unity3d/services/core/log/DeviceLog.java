/*
 * Stand-in for the Unity Ads SDK, which is not rebuilt here: just the members that the app calls,
 * showing a placeholder video so that the app's code runs.
 */
package com.unity3d.services.core.log;

import android.util.Log;

public final class DeviceLog {
    public static void debug(String message) {
        Log.d("UnityAds", message);
    }
}
