// Stand-in for Play services' measurement task that hands a record to the service.
package app.measurement;

public class RecordTask implements Runnable {
    public final LocalDatabase database;
    public final TriggerRecord record;
    public final int kind;

    public RecordTask(LocalDatabase database, TriggerRecord record, int kind) {
        this.database = database;
        this.record = record;
        this.kind = kind;
    }

    public void run() {}
}
