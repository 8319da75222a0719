// Stand-in for Firebase measurement's session manager component.
package measurement;

public class SessionTracker {
    public Object service;

    public void checkWorkerThread() {
    }

    public void checkInitialized() {
    }
}
