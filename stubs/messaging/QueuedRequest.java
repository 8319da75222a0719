// Stand-in for Firebase Messaging's queued intent with its completion source.
package messaging;

import android.content.Intent;

import tasks.TaskCompletion;

public class QueuedRequest {
    public final Intent intent;
    public final TaskCompletion completionSource = new TaskCompletion();

    public QueuedRequest(Intent intent) { this.intent = intent; }
}
