// Stand-in for Play services' measurement engagement timer (two time marks and its pending task).
package com.google.android.gms.internal.ads;

public class D1_2 {
    public long z, A;
    public Object B, C;

    public boolean a(boolean force, boolean save, long elapsedRealtime) {
        if (!force && elapsedRealtime - A < 1000L) return false;
        A = elapsedRealtime;
        return true;
    }
}
