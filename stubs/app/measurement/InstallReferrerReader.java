// Play services measurement's install referrer reader.
package app.measurement;

public class InstallReferrerReader {
    public final MeasurementService service;

    public InstallReferrerReader(MeasurementService service) {
        this.service = service;
    }
}
