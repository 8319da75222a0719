// Stands in for UMP's component registry (UserMessagingPlatform's ConsentInformation and its executor).
package appupdate;

import android.content.Context;

public class ConsentRegistry {
    private static ConsentRegistry instance;
    public final ConsentInformation manager = new ConsentInformation(this);
    public final AppUpdateProvider managerProvider = () -> manager;
    public final TaskExecutor executor = new TaskExecutor();

    public static synchronized ConsentRegistry from(Context context) {
        if (instance == null) instance = new ConsentRegistry();
        return instance;
    }
}
