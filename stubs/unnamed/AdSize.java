/*
 * Stand-in for the banner and rewarded-video ad SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package unnamed;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
