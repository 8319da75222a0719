// Stand-in for AdMob's internal flag table (the flags read here).
package com.google.android.gms.internal.ads;

public final class a8 {
    public static final V7 yb = new V7();
    public static final V7 Yb = new V7();
}
