// Stand-in for Firebase measurement's network upload callback.
package app.report;

import java.io.IOException;
import java.util.Map;

public interface Reporter {
    void onBatchUploaded(String url, int status, IOException error, byte[] body, Map headers);
}
