// Stand-in for the measurement library's batch uploader (nothing is uploaded).
package app.measurement;

import java.io.IOException;
import java.util.ArrayList;

public class BatchUploader {
    public UploadStore store = new UploadStore();
    public UploadQueue queue = new UploadQueue();
    public boolean uploading;

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public LoggerHolder log() {
        return new LoggerHolder();
    }

    public BatchUploader config() {
        return this;
    }

    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public void handleUploadResult(boolean ok, int status, IOException error, byte[] body, String appId, ArrayList pending) {
        uploading = false;
    }

    public void uploadNext(String appId) {
    }

    public void scheduleUpload() {
    }

    public void onUploadFinished() {
    }
}
