// Stand-in for Play Billing's broadcast receiver.
package billing;

import android.content.BroadcastReceiver;

public abstract class BillingReceiver extends BroadcastReceiver {
}
