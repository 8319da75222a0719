// Play services TaskCompletionSource merged with the transport runtime's schedule callback.
package tasks;

public class CompletionSource extends TaskCompletion {
    public void complete(Exception e) {
        trySetResult(null);
    }
}
