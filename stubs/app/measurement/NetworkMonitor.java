// Stand-in for the measurement upload network monitor.
package app.measurement;

public class NetworkMonitor {
    public NetworkMonitor(Object controller) {
    }
}
