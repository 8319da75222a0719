// Stand-in for Play services' telemetry logging client (nothing is sent).
package app.client;

import android.content.Context;

import app.api.ThreadPolicy;
import app.concurrent.UpdateTask;
import app.telemetry.BatchRequest;
import app.telemetry.LogTag;

public class UploadClient {
    public static final Object API = new Object();

    public UploadClient(Context context, Object api, LogTag tag, ThreadPolicy policy) {
    }

    public UpdateTask send(BatchRequest request) {
        return new UpdateTask();
    }
}
