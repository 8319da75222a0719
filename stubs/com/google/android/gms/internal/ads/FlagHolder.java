// Stand-in for AdMob's flag holder (one flag, read with get()).
package com.google.android.gms.internal.ads;

public class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    public Object get() {
        return Boolean.FALSE;
    }
}
