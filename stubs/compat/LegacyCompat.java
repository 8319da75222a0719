// Stands in for androidx ActivityCompat's shouldShowRequestPermissionRationale (LegacyCompat).
package compat;

import android.app.Activity;

public final class LegacyCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
