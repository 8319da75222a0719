// Stand-in for Play services' MethodInvocation telemetry record.
package app.telemetry;

public final class BatchItem {
    public final int method, resultStatus, connectionResult, serviceId, latency;
    public final long startTime, endTime;
    public final String callingModule, callingEntryPoint;

    public BatchItem(int method, int resultStatus, int connectionResult, long startTime, long endTime, String callingModule, String callingEntryPoint, int serviceId, int latency) {
        this.method = method;
        this.resultStatus = resultStatus;
        this.connectionResult = connectionResult;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callingModule = callingModule;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }
}
