package com.facebook.ads;

public final class s {
    public String a;
    public String b;
}
