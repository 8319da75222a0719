// Stand-in for Play services' GoogleApiAvailability (resolution intents and error dialogs).
package availability;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import apimanager.LifecycleFragment;
import gmsinternal.UpdateInfoRequest;

public class GoogleApiAvailability {
    public Intent getResolutionIntent(int code, Context context, String tag) {
        if (code == 1 || code == 2) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.gms")).setPackage("com.android.vending");
        }
        return code == 3 ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.google.android.gms")) : null;
    }

    /**
     * Only a message is shown here, without Play services' resolution button.
     */
    public void showErrorDialog(Activity activity, LifecycleFragment fragment, int code, Object cancelListener) {
        showDialog(activity, new AlertDialog.Builder(activity).setMessage(UpdateInfoRequest.getMessage(activity, code)).create(), "GooglePlayServicesErrorDialog", cancelListener);
    }

    public static void showDialog(Activity activity, AlertDialog dialog, String tag, Object cancelListener) {
        if (cancelListener instanceof DialogInterface.OnCancelListener) {
            dialog.setOnCancelListener((DialogInterface.OnCancelListener) cancelListener);
        }
        dialog.show();
    }
}
