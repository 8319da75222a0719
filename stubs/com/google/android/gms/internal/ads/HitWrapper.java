// Stand-in for AdMob's hit wrapping helper.
package com.google.android.gms.internal.ads;

public final class HitWrapper {
    public static QueuedHit wrap(Hit hit) {
        return new QueuedHit(hit);
    }
}
