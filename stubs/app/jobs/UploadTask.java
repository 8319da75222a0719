// Stand-in for the measurement library's upload-status write task (nothing is stored).
package app.jobs;

import app.measurement.LocalDatabase;
import app.measurement.StatusUpdate;
import app.measurement.TriggerRecord;

public class UploadTask implements Runnable {
    public UploadTask(LocalDatabase db, TriggerRecord record, StatusUpdate update, int kind) {
    }

    @Override
    public void run() {
    }
}
