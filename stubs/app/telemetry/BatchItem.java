// Stand-in for Play services' MethodInvocation telemetry record.
package app.telemetry;

public final class BatchItem {
    public BatchItem(int method, int resultStatus, int connectionResult, long startTime, long endTime, String callingModule, String callingEntryPoint, int serviceId, int latency) {
    }
}
