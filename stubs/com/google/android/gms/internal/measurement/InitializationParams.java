// Stand-in for Play services' measurement InitializationParams.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class InitializationParams {
    public long creationTime;
    public boolean enabled;
    public String appInstanceId, firebaseInstanceId, appId, appVersion;
    public Bundle metadata;
}
