// Play Install Referrer internals: the service stub's marker.
package com.google.android.gms.internal.measurement;

public final class A_2 {
    public static int z;
}
