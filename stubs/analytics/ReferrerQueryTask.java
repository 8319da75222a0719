// Play Install Referrer query run on the measurement scheduler; with no store it reads no referrer.
package analytics;

import com.google.android.gms.internal.measurement.B_2;

public final class ReferrerQueryTask implements Runnable {
    public ReferrerQueryTask(Object connection, B_2 service, Object callback) {
    }

    @Override
    public void run() {
    }
}
