// Play services measurement logger's error and verbose channels; they write nothing.
package app.measurement;

public class MeasurementLogger {
    public final Line error = new Line();
    public final Line verbose = error;

    public static final class Line {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }
    }
}
