// Stands in for the topic subscription continuations and listeners (kind 2 subscribe to a topic, kind 9 its completion).
package topics;

public class TaskCallback {
    public TaskCallback(int kind, Object value) {
    }
}
