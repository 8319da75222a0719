// Play Install Referrer query run on the measurement scheduler; with no store it reads no referrer.
package analytics;

import com.google.android.gms.internal.measurement.B_2;

public final class ReferrerQueryTask implements Runnable {
    public final Object connection;
    public final B_2 service;
    public final Object callback;

    public ReferrerQueryTask(Object connection, B_2 service, Object callback) {
        this.connection = connection;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
