// Stand-in for the measurement SDK's trigger URI registration service; registers nothing.
package measurement;

public class TriggerService {
    public boolean registering;
    public int attempts;
    public MeasurementHost host;

    public void checkOnWorkerThread() {
    }

    public void registerNext() {
    }
}
