// Stand-in for Play services' TelemetryData (a batch of invocation records).
package app.telemetry;

import java.util.List;

public final class BatchRequest {
    public final int version;
    public final List items;

    public BatchRequest(int version, List items) {
        this.version = version;
        this.items = items;
    }
}
