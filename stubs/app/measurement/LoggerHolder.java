// Stand-in for Play services' measurement logger: its channels write nothing.
package app.measurement;

public class LoggerHolder extends MeasurementLogger {
    public final Channel infoLog = error, warningLog = error, errorLog = error, debug = error, warn = error;

    public static Object wrap(Object value) { return value; }
}
