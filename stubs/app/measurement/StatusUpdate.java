// Stand-in for the measurement library's upload status record (status, row id, row time).
package app.measurement;

public final class StatusUpdate {
    public final int status;
    public final long rowId, timestamp;

    public StatusUpdate(int status, long rowId, long timestamp) {
        this.status = status;
        this.rowId = rowId;
        this.timestamp = timestamp;
    }
}
