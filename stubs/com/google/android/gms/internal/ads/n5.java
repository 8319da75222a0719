// Stand-in for AdMob's click signal exception.
package com.google.android.gms.internal.ads;

public class n5 extends Exception {
    public n5(String message) {
        super(message);
    }
}
