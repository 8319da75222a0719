// Stand-in for a Play services measurement flag set.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
}
