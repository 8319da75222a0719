// Stand-in for Play services' measurement client wrapper around the core.
package app.measurement;

public class MeasurementClient {
    public final Object owner;

    public MeasurementClient(Object owner) { this.owner = owner; }
}
