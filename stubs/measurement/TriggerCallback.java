// Stand-in for the measurement SDK's trigger URI registration callback.
package measurement;

public class TriggerCallback {
    public TriggerService service;
    public TriggerUri trigger;

    public void onFailure(Throwable t) {
        service.registering = false;
    }

    public void onComplete() {
    }
}
