package com.facebook.ads;

public abstract interface r
  extends d
{
  public abstract void onMediaDownloaded(a ad);
}
