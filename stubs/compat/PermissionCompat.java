// Stands in for androidx ActivityCompat.requestPermissions.
package compat;

import android.app.Activity;

public final class PermissionCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No check for null or empty names; androidx throws IllegalArgumentException.
        activity.requestPermissions(permissions, requestCode);
    }
}
