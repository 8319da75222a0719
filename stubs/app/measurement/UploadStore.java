// Stand-in for the measurement library's upload record store (keeps ids only).
package app.measurement;

import java.util.HashSet;

public class UploadStore {
    public final HashSet<Long> failed = new HashSet<>();

    public void deleteRecord(long id) {
        failed.remove(id);
    }

    public void recordFailure(long id) {
        failed.add(id);
    }

    public boolean hasPendingFor(String appId) {
        return false;
    }
}
