// Stand-in for a measurement upload component (event processor).
package app.measurement;

public class EventProcessor {
    public EventProcessor(Object controller) {
    }

    public void initialize() {
    }
}
