// Stands in for Play Core's AppUpdateManager.startUpdateFlowForResult; no update ever starts here.
package update;

import androidx.activity.result.ActivityResultLauncher;

public class AppUpdateSession {
    public static boolean start(AppUpdateInfo info, ActivityResultLauncher launcher, UpdateOptions options) {
        return false;
    }
}
