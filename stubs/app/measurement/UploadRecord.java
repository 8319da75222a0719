// Stand-in for the measurement library's queued upload record.
package app.measurement;

public class UploadRecord {
    public long id;
}
