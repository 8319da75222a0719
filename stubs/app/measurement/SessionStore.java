// Stand-in for a measurement upload component (session store).
package app.measurement;

public class SessionStore {
    public SessionStore(Object controller, int kind) {
    }

    public void initialize() {
    }
}
