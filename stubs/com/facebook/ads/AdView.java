/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view. */
public class AdView extends View {
    /**
     * The id and size are ignored, and loadAd does nothing: only a grey bar shows, where the SDK
     * fetches a banner.
     */
    public AdView(Context context, String id, AdSize size) {
        super(context);
        setBackgroundColor(0xFFBDBDBD);
    }

    /** A grey bar as wide as the parent and 50 dp high. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.round(50 * getResources().getDisplayMetrics().density));
    }

    /** Loads the banner. */
    public void loadAd() {
    }
}
