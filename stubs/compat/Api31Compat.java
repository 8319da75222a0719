// Stands in for androidx ActivityCompat's shouldShowRequestPermissionRationale (Api31Compat).
package compat;

import android.app.Activity;

public final class Api31Compat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
