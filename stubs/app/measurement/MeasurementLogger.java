// Play services measurement logger's channels; they write nothing.
package app.measurement;

public class MeasurementLogger {
    public final Channel error = new Channel(), verbose = error;

    public static final class Channel {
        public void log(String message) {}
        public void logValue(Object value, String message) {}
        public void logMessage(String message) {}
        public void logWithValue(Object value, String message) {}
        public void logWithTwoArgs(Object first, Object second, String message) {}
        public void logValues(Object first, Object second, String message) {}
        public void logWithThreeArgs(String message, Object first, Object second, Object third) {}
        public void logDetails(String message, Object first, Object second, Object third) {}
    }
}
