/*
 * Stand-in for the type codes of the Facebook Audience Network SDK, which is not rebuilt here:
 * the values that com.facebook.ads.t maps; the first one is 0.
 */
package unnamed;

public final class TypeCode {
    public static final int SECOND = 1;
    public static final int THIRD = 2;
}
