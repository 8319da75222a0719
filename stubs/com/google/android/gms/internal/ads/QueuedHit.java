// Stand-in for AdMob's queued hit wrapper.
package com.google.android.gms.internal.ads;

public class QueuedHit {
    public QueuedHit(Hit hit) {
    }
}
