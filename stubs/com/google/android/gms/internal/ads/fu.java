// Stand-in for an AdMob internal overlay event (code, id).
package com.google.android.gms.internal.ads;

public class fu {
    public final int a;
    public final String b;

    public fu(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
