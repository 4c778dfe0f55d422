/*
 * A single JUnit test. It calls the static lookup with 0, TypeCode.SECOND, TypeCode.THIRD and 99,
 * and compares each result with a static field of the same class.
 */
package com.facebook.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.TypeCode;

public class TTest {

    @Test
    public void mapsTypeCodes_zeroAndUnknownToFirst() {
        assertEquals(t.a, t.a(0));
        assertEquals(t.b, t.a(TypeCode.SECOND));
        assertEquals(t.c, t.a(TypeCode.THIRD));
        assertEquals(t.a, t.a(99));
    }
}
