// Stand-in for an AdMob internal ad measurement session (finish marks it done).
package com.google.android.gms.internal.ads;

public class Ds {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
