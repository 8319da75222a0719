// Play Billing's IInAppBillingService.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface d_2 extends IInterface {
}
