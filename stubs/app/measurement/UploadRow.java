// Stand-in for the measurement library's queued sGTM upload row.
package app.measurement;

public class UploadRow {
    public long rowId, timestamp;
}
