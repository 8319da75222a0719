// Stand-in for an AdMob internal overlay event (code, id).
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public final int code;
    public final String id;

    public OverlayEvent(int a, String b) {
        this.code = a;
        this.id = b;
    }
}
