// Stand-in for Play services' measurement client wrapper around the core.
package app.measurement;

public class MeasurementClient {
    public Object owner;
}
