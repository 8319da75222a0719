// Stands in for Play services' TaskCompletionSource.
package task;

public class TaskSource {
    public final TaskImpl task = new TaskImpl();
}
