// Play services measurement's install referrer reader.
package app.measurement;

public class InstallReferrerReader {
    public MeasurementService service;
}
