// Stand-in for AdMob's app settings value (JSON and last update time).
package com.google.android.gms.internal.ads;

public class AppSettings {
    public final String json;
    public final long lastUpdateMs;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
