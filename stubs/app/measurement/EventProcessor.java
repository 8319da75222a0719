// Stand-in for a measurement upload component (event processor).
package app.measurement;

public class EventProcessor {
    public final Object controller;

    public EventProcessor(Object controller) {
        this.controller = controller;
    }

    public void initialize() {
    }
}
