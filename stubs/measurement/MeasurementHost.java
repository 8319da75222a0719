// Stand-in for the measurement SDK's host object (its log).
package measurement;

public class MeasurementHost {
    public final MeasurementLog log = new MeasurementLog();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
