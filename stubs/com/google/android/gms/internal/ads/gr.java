// Stand-in for AdMob's pending hit queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class gr {
    public final ArrayDeque<Ww> a = new ArrayDeque<>();
}
