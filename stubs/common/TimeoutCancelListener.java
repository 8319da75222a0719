// Stand-in for Firebase Messaging's completion listener that cancels the request's timeout.
package common;

import java.util.concurrent.Future;

import tasks.TaskCompleteListener;
import tasks.UpdateTask;

public class TimeoutCancelListener implements TaskCompleteListener {
    public final Object target;

    public TimeoutCancelListener(int kind, Object target) {
        this.target = target;
    }

    public void onComplete(UpdateTask task) {
        ((Future) target).cancel(false);
    }
}
