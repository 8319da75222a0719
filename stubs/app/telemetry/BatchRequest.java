// Stand-in for Play services' TelemetryData (a batch of invocation records).
package app.telemetry;

import java.util.List;

public final class BatchRequest {
    public BatchRequest(int version, List items) {
    }
}
