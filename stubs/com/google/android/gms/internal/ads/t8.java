// Stand-in for AdMob's flag holder (flag g, read with s()).
package com.google.android.gms.internal.ads;

public class t8 {
    public static final t8 g = new t8();

    public Object s() {
        return Boolean.FALSE;
    }
}
