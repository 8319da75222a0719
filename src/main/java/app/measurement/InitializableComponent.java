/*
 * Adds a one-time initialization flag to a MeasurementComponent. The constructor increments the
 * owner's componentCount. initialize throws on a second run and increments the owner's
 * initializedCount when it sets the flag. checkInitialized throws IllegalStateException until the
 * flag is set.
 */
package app.measurement;

public abstract class InitializableComponent extends MeasurementComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService measurement) {
        super(measurement);

        ((MeasurementService) this.owner).componentCount++;
    }

    public abstract boolean canInitialize();

    @Override
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        if (!canInitialize()) {
            MeasurementService measurement = (MeasurementService) this.owner;

            measurement.initializedCount.incrementAndGet();

            this.initialized = true;
        }
    }
}
