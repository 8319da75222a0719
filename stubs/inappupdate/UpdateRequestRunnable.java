// Stands in for Play Core's requestUpdateInfo runnables; never runs here (no service).
package inappupdate;

import task.TaskSource;
import updateservice.UpdateService;

public class UpdateRequestRunnable implements Runnable {
    public UpdateRequestRunnable(UpdateServiceClient client, TaskSource source, String packageName, TaskSource result) {
    }

    public UpdateRequestRunnable(UpdateService service, TaskSource source, TaskSource result, UpdateRequestRunnable request) {
    }

    @Override
    public void run() {
    }
}
