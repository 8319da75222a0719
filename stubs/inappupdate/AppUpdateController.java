// Stands in for Play Core's AppUpdateManager: no Play Store service is bound, so no update is found.
package inappupdate;

import android.content.Context;

import update.AppUpdateSession;

public class AppUpdateController extends AppUpdateSession {
    public final Context context;
    public final UpdateServiceClient client = new UpdateServiceClient();

    public AppUpdateController(Context context) {
        this.context = context;
    }
}
