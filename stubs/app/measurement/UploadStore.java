// Stand-in for the measurement library's upload record store (holds no records).
package app.measurement;

public class UploadStore {
    public void deleteRecord(long id) {
    }

    public void recordFailure(long id) {
    }

    public boolean hasPendingFor(String appId) {
        return false;
    }
}
