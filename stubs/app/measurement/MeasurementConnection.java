// Stand-in for the measurement service connection (its client).
package app.measurement;

public class MeasurementConnection {
    public ServiceClient client;
}
