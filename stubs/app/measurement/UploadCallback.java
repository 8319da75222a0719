// Stand-in for the measurement library's sGTM upload callback.
package app.measurement;

import java.io.IOException;

public interface UploadCallback {
    void onUploadComplete(int status, IOException error, byte[] body);
}
