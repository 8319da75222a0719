// Stands in for Play Core's AppUpdateModule.
package inappupdate;

import android.content.Context;

public class UpdateModule {
    public final Context context;

    public UpdateModule(Context context) {
        this.context = context;
    }
}
