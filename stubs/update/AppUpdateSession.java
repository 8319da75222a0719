// Stands in for Play Core's AppUpdateManager.startUpdateFlowForResult; no update ever starts here.
package update;

import androidx.activity.result.c_2;

public class AppUpdateSession {
    public static boolean start(ActivityResult info, c_2 launcher, UpdateOptions options) {
        return false;
    }
}
