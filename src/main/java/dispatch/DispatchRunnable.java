package dispatch;

import app.billing.BillingCallbacks;

import messaging.QueuedRequest;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(BillingCallbacks callbacks) {
        this(0, callbacks);
    }

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((QueuedRequest) target).completionSource.trySetResult(null);
        } else {
            ((BillingCallbacks) target).onBillingSetupFailed();
        }
    }
}
