/*
 * Stand-in for the StartApp SDK, which is not rebuilt here: just the members that the app calls,
 * showing a placeholder ad so that the app's code runs.
 */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
