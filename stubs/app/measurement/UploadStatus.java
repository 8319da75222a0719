// Stand-in for the measurement library's upload outcome.
package app.measurement;

public enum UploadStatus {
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    public final int value;

    UploadStatus(int value) {
        this.value = value;
    }
}
