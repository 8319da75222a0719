// Stand-in for the measurement upload network monitor.
package app.measurement;

public class NetworkMonitor {
    public final Object controller;

    public NetworkMonitor(Object controller) {
        this.controller = controller;
    }
}
