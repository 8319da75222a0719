// Stands in for FirebaseMessaging's unsubscribe continuation (kind 21: the premium topic).
package tasks;

public class CompletionCallback {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }
}
