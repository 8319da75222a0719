// Stand-in for AdMob's internal flag table (the flags read here).
package com.google.android.gms.internal.ads;

public final class AdFlags {
    public static final AdFlag overlayIdFlag = new AdFlag();
    public static final AdFlag clickSignalsV2Flag = new AdFlag();
}
