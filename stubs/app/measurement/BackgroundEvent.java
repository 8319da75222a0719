// Stand-in for the measurement library's "app went to background" event.
package app.measurement;

public class BackgroundEvent {
    public MeasurementHub owner;
    public long elapsedMillis;
    public long timestamp;
}
