// Stand-in for the measurement library's upload-status write task (nothing is stored).
package app.jobs;

import app.measurement.LocalDatabase;
import app.measurement.StatusUpdate;
import app.measurement.TriggerRecord;

public class UploadTask implements Runnable {
    public final LocalDatabase db;
    public final TriggerRecord record;
    public final StatusUpdate update;
    public final int kind;

    public UploadTask(LocalDatabase db, TriggerRecord record, StatusUpdate update, int kind) {
        this.db = db;
        this.record = record;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
