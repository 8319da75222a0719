// Stand-in for Play services' check whether the Play services package is being installed.
package availability;

import android.content.Context;
import android.content.pm.PackageInstaller;

public final class PackageState {
    public static boolean isUpdating(Context context) {
        for (PackageInstaller.SessionInfo info : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if ("com.google.android.gms".equals(info.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
