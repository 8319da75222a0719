// Stands in for FirebaseMessaging's unsubscribe continuation (kind 21: the premium topic).
package tasks;

public class CompletionCallback {
    public CompletionCallback(int kind) {
    }
}
