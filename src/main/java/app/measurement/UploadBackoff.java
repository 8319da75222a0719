/*
 * Computes the next upload attempt time as now plus a delay that grows with retryCount and is
 * capped by a flag maximum.
 */
package app.measurement;

import checks.Checks;

public final class UploadBackoff {
    public final UploadController host;
    public int retryCount;
    public long nextAttemptTime;

    public UploadBackoff(UploadController host) {
        this.host = host;
        // With retryCount 1 the loop is skipped, so the first attempt is scheduled one initial
        // backoff from now.
        this.retryCount = 1;
        this.nextAttemptTime = computeNextAttemptTime();
    }

    public final long computeNextAttemptTime() {
        UploadController host = this.host;
        Checks.checkNotNull(host);

        long initialBackoffTime = (Long) MeasurementFlags.initialUploadBackoff.get(null);
        long maxBackoffTime = (Long) MeasurementFlags.maxUploadBackoff.get(null);

        // Doubles the delay for each retry until it reaches the maximum.
        for (int k = 1; k < this.retryCount; k++) {
            initialBackoffTime += initialBackoffTime;


            if (initialBackoffTime >= maxBackoffTime) {
                break;
            }
        }

        host.clock().getClass();
        long currentTime = System.currentTimeMillis();
        // The cap still applies when the loop overshoots. With initial 1000, max 10000 and
        // retryCount 5, the delay goes 2000, 4000, 8000, 16000, then min yields 10000.
        long offset = Math.min(initialBackoffTime, maxBackoffTime);

        return currentTime + offset;
    }
}
