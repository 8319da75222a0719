// Play Billing's setup timeout: the connection is reported as timed out.
package tasks;

import billing.core.BillingClientImpl;
import billing.core.BillingServiceConnection;

public final class IndexedRunnable implements Runnable {
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        BillingServiceConnection connection = (BillingServiceConnection) target;
        BillingClientImpl client = (BillingClientImpl) connection.target;
        synchronized (client.lock) {
            client.setState(0);
        }
        connection.onSetupFinished(billing.BillingResults.defaultError);
    }
}
