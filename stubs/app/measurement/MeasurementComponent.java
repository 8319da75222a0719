// Stand-in for Play services' measurement component base.
package app.measurement;

public abstract class MeasurementComponent {
    public final Object owner;

    public MeasurementComponent(MeasurementService owner) { this.owner = owner; }

    public void checkInitialized() {}
}
