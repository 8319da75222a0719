// Stand-in for Play services' Task (outcome read by a completion listener).
package tasks;

public class TaskResult {
    public boolean canceled;
    public Exception error;
    public Object value;

    public Exception getError() {
        return error;
    }

    public Object getValue() {
        return value;
    }
}
