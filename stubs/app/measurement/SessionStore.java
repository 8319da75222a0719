// Stand-in for a measurement upload component (session store).
package app.measurement;

public class SessionStore {
    public final Object controller;
    public final int kind;

    public SessionStore(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void initialize() {
    }
}
