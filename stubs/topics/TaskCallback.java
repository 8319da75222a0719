// Stands in for the topic subscription continuations and listeners (kind 2 subscribe to a topic, kind 9 its completion).
package topics;

public class TaskCallback {
    public final int kind;
    public final Object value;

    public TaskCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
