/*
 * Stand-in for the StartApp SDK, which is not rebuilt here: just the members that the app calls,
 * showing a placeholder ad so that the app's code runs.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
