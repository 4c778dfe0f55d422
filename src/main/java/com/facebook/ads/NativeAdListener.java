/*
 * Extends AdListener with one further callback that receives the Ad, so every implementer has to
 * supply it as well.
 */
package com.facebook.ads;

public abstract interface NativeAdListener
  extends AdListener
{
  public abstract void onMediaDownloaded(Ad ad);
}
