/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    /**
     * Ignores nativeAd; the SDK shows the AdChoices icon here.
     */
    public AdChoicesView(Context context, NativeAd nativeAd) {
        super(context);
        setBackgroundColor(0xFF9E9E9E);
    }

    /** A 16 dp grey square. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }
}
