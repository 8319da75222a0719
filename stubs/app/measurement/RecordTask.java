// Stand-in for Play services' measurement task that hands a record to the service.
package app.measurement;

public class RecordTask implements Runnable {
    public RecordTask(LocalDatabase database, TriggerRecord record, int kind) {}

    public void run() {}
}
