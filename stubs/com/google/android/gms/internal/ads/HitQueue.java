// Stand-in for AdMob's pending hit queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class HitQueue {
    public final ArrayDeque<QueuedHit> hits = new ArrayDeque<>();
}
