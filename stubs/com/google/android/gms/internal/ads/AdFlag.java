// Stand-in for an AdMob internal config flag.
package com.google.android.gms.internal.ads;

public class AdFlag {
}
