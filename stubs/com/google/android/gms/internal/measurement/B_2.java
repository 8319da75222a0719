// Play Install Referrer IGetInstallReferrerService.
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface B_2 extends IInterface {
}
