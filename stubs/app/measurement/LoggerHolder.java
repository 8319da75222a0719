// Stand-in for Play services' measurement logger: its channels write nothing.
package app.measurement;

public class LoggerHolder extends MeasurementLogger {
    public final Channel infoLog = new Channel(), warningLog = infoLog, errorLog = infoLog, debug = infoLog, error = infoLog;

    public static Object wrap(Object value) { return value; }

    public static final class Channel {
        public void logMessage(String message) {}
        public void logWithValue(Object value, String message) {}
        public void logValue(Object value, String message) {}
        public void logWithTwoArgs(Object first, Object second, String message) {}
        public void logValues(Object first, Object second, String message) {}
        public void logWithThreeArgs(String message, Object first, Object second, Object third) {}
        public void logDetails(String message, Object first, Object second, Object third) {}
    }
}
