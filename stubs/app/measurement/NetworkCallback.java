// Stand-in for the measurement library's network response callback.
package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int statusCode, IOException error, byte[] data, Map headers);
}
