/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package com.facebook.ads;

/** A banner size. */
public final class AdSize {
    /** The 50 dp high banner. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
