// Stand-in for AdMob's app settings value (JSON and last update time).
package com.google.android.gms.internal.ads;

public class Od {
    public final String e;
    public final long f;

    public Od(String json, long lastUpdateMs) {
        this.e = json;
        this.f = lastUpdateMs;
    }
}
