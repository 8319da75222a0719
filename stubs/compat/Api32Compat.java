// Stands in for androidx ActivityCompat's shouldShowRequestPermissionRationale (Api32Compat).
package compat;

import android.app.Activity;

public final class Api32Compat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // No POST_NOTIFICATIONS check below API 33, unlike androidx.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
