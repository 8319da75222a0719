// Play Billing's setup call on the bound service: ready when a service is bound, otherwise billing is unavailable.
package async;

import billing.core.BillingClientImpl;
import billing.core.BillingResult;
import billing.core.BillingResults;
import billing.core.BillingServiceConnection;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable<Object> {
    public final Object target;

    public IndexedCallable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object call() {
        BillingServiceConnection connection = (BillingServiceConnection) target;
        BillingClientImpl client = (BillingClientImpl) connection.target;
        BillingResult result;
        synchronized (client.lock) {
            boolean bound = client.service != null;
            client.setState(bound ? 2 : 0);
            result = bound ? BillingResults.ok : BillingResults.billingUnavailable;
        }
        connection.onSetupFinished(result);
        return null;
    }
}
