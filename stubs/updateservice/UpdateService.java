// Stands in for Play Core's bound service connection to the Play Store.
package updateservice;

import android.os.Handler;

public class UpdateService {
    public final Handler handler = new Handler();

    public Handler getHandler() {
        return handler;
    }
}
