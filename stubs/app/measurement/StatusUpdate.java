// Stand-in for the measurement library's upload status record (status, row id, row time).
package app.measurement;

public final class StatusUpdate {
    public StatusUpdate(int status, long rowId, long timestamp) {
    }
}
