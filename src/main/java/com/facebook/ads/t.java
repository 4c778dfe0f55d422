package com.facebook.ads;

import unnamed.TypeCode;

public final class t {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
    private static final int[] d = new int[] { a, b, c };

    // Maps a TypeCode value onto the matching constant of this class; 0 and unknown values give the first one.
    public static int a(int i) {
        if (i == 0) {
            return a;
        }
        if (i == TypeCode.SECOND) {
            return b;
        }
        if (i == TypeCode.THIRD) {
            return c;
        }
        return a;
    }

    protected t() {
    }
}
