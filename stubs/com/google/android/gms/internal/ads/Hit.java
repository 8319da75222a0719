// Stand-in for an AdMob internal hit record.
package com.google.android.gms.internal.ads;

public class Hit {
}
