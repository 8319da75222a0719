// Stand-in for the measurement library's local database (none is opened).
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase {
    public Object host;

    public MeasurementDatabase(Object controller) {
    }

    public void initialize() {
    }

    public void cleanupStale() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkOpen() {
    }

    public boolean isAvailable() {
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }
}
