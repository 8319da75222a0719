/*
 * Holds the main screen's confirm actions and its update result handler. For onConfirm, kind 0
 * opens a permission dialog whose action is kind 4. Kind 1 opens one with kinds 5 and 6. Kind 3
 * deals with the notification permission. Kind 4 and the default branch open accessibility
 * settings and record a pending request code. The second constructor builds kind 8, whose onResult
 * starts an update flow when an AppUpdateInfo with status 2 arrives.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ActivityResultContracts;

import callbacks.SuccessListener;

import compat.Api32Compat;
import compat.PermissionCompat;

import crash.CrashReporter;

import quavotro.usb.blocker.ui.activities.MainActivity;

import app.language.ConfirmAction;
import language.PermissionDialog;

import results.ResultCallback;

import update.AppUpdateInfo;
import update.AppUpdateSession;
import update.UpdateOptions;
import update.UpdateOptionsBuilder;

public final class MainCallback implements ConfirmAction, SuccessListener {
    /**
     * CancelListener also reads this, treating kind 2 as "reset the activate-automatically
     * switch".
     */
    public final int kind;
    public final MainActivity activity;
    // Kind 8's update launcher, registered while the activity is created: registering one once it
    // has started throws.
    public ActivityResultLauncher updateLauncher;

    public MainCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public void onConfirm() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                new PermissionDialog(mainActivity, new MainCallback(mainActivity, 4)).show();
                break;
            case 1:
                mainActivity.getClass();
                // Kinds 5 and 6 both reach the default branch of onConfirm.
                new PermissionDialog(mainActivity, new MainCallback(mainActivity, 5), new MainCallback(mainActivity, 6)).show();
                break;
            case 3:
                mainActivity.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 33 this kind does nothing, since POST_NOTIFICATIONS is a runtime
                // permission only from that level.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    // The permission is requested when no rationale is due, and otherwise the app
                    // details settings screen opens.
                    if (!Api32Compat.shouldShowRationale(mainActivity, Manifest.permission.POST_NOTIFICATIONS)) {
                        // Request code 123 comes back to the activity's permission result
                        // callback.
                        PermissionCompat.requestPermissions(mainActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
                    } else {
                        // startActivity throws if no activity resolves the intent; the exception
                        // is swallowed, so the user simply stays on the screen.
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                            mainActivity.startActivity(intent);
                        } catch (Exception unused) {
                        }
                    }
                }
                break;
            case 4:
                mainActivity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                // Code 987 sets this path apart from the default branch's 789 in the activity's
                // pendingRequestCode.
                mainActivity.pendingRequestCode = 987;
                break;
            default:
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                mainActivity.pendingRequestCode = 789;
                break;
        }
    }

    public MainCallback(MainActivity mainActivity, AppUpdateSession appUpdateSession) {
        this.kind = 8;
        this.activity = mainActivity;
        // Kind is fixed at 8 here, and the launcher is stored for onResult to reuse.
        this.updateLauncher = mainActivity.registerForActivityResult(new ActivityResultContracts(3), new ResultCallback(14));
    }

    @Override
    public void onResult(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        // Only status 2 continues; any other status is ignored. Option type 1 is tried first, and
        // type 0 is used only when type 1 yields no intent.
        if (updateInfo.status == 2) {
            if (updateInfo.intentFor(UpdateOptions.newBuilder(1).build()) != null) {
                try {
                    ActivityResultLauncher launcher = this.updateLauncher;
                    UpdateOptionsBuilder options = UpdateOptions.newBuilder(1);
                    options.allowDeletion = true;
                    // ORing sets bit 2 without clearing any bits the builder already holds.
                    options.flags |= 2;
                    AppUpdateSession.start(updateInfo, launcher, options.build());
                } catch (Exception e) {
                    // A failed start is recorded through CrashReporter and not rethrown, so the
                    // screen keeps running.
                    CrashReporter.getInstance().recordException(e);
                }
            } else if (updateInfo.intentFor(UpdateOptions.newBuilder(0).build()) != null) {
                try {
                    ActivityResultLauncher launcher2 = this.updateLauncher;
                    UpdateOptionsBuilder options2 = UpdateOptions.newBuilder(0);
                    options2.allowDeletion = true;
                    options2.flags |= 2;
                    AppUpdateSession.start(updateInfo, launcher2, options2.build());
                } catch (Exception e2) {
                    CrashReporter.getInstance().recordException(e2);
                }
            }
        }
    }
}
