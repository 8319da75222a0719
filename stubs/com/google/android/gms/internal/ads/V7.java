// Stand-in for an AdMob internal config flag.
package com.google.android.gms.internal.ads;

public class V7 {
    public final String name;

    public V7(String name) {
        this.name = name;
    }
}
