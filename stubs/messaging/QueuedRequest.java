// Stand-in for Firebase Messaging's queued intent (its completion source).
package messaging;

import android.content.Intent;

import tasks.TaskCompletion;

public class QueuedRequest {
    public final TaskCompletion completionSource = new TaskCompletion();

    public QueuedRequest(Intent intent) {
    }
}
