// Stand-in for Play services' measurement InitializationParams.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class U_2 {
    public long A;
    public boolean B;
    public String C, D, E, G;
    public Bundle F;
}
