/*
 * Runs one of several cancel actions for dialogs, chosen by kind. The data object is cast to
 * whatever type that branch expects. Kinds 1 and 2 reset the activate-automatically switch, or go
 * on to the battery check, through a MainCallback taken from the dialog. Kinds 3, 4 and the
 * default each add one to an integer counter in SharedPreferences and then finish an activity.
 * Kind 0 recreates the main activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import config.ConfigHolder;

import quavotro.usb.blocker.ui.activities.MainActivity;


import java.util.Objects;

import app.language.AdTipDialog;
import app.language.ConfirmDialog;
import language.PermissionDialog;

public final class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * Values 0 to 4 have their own branches, and any other value takes the default branch.
     */
    public final int kind;
    /**
     * The runtime type must match the kind. Kind 0 needs a MainActivity, kind 1 a
     * PermissionDialog, kind 3 an AdTipDialog, and kinds 2, 4 and the default a ConfirmDialog. A
     * mismatch only surfaces as a ClassCastException once the dialog is cancelled.
     */
    public final Object data;

    public CancelListener(int kind, Object obj) {
        this.kind = kind;
        this.data = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Object obj = this.data;
        switch (this.kind) {
            case 0:
                ((MainActivity) obj).recreate();
                break;
            case 1:
                MainCallback mainCallback = ((PermissionDialog) obj).action;
                // Cancelling the permission dialog turns the activate-automatically switch back off,
                // so the switch does not show a state that was never granted.
                if (mainCallback != null) {
                    mainCallback.activity.mainBinding.content.activateAutomaticallySwitch.setChecked(false);
                }
                break;
            case 2:
                // The dialog's listener field must hold a MainCallback here, or the cast throws.
                MainCallback mainCallback2 = (MainCallback) ((ConfirmDialog) obj).listener;
                if (mainCallback2 != null) {
                    // A callback of kind 2 resets the activate-automatically switch. Any other kind goes on to the
                    // battery optimization check.
                    switch (mainCallback2.kind) {
                        case 2:
                            mainCallback2.activity.mainBinding.content.activateAutomaticallySwitch.setChecked(false);
                            break;
                        default:
                            mainCallback2.activity.checkBatteryOptimization();
                            break;
                    }
                }
                break;
            case 3:
                AdTipDialog adTipDialog = (AdTipDialog) obj;
                // A dialog without prefKeys throws NullPointerException here, before the counter
                // is touched.
                Objects.requireNonNull(adTipDialog.prefKeys);
                // This is a read, add one, write cycle. A missing key reads as 0, so the first
                // cancel stores 1, and a stored 2 becomes 3. The write is queued with apply, not
                // committed synchronously.
                int i5 = adTipDialog.preferences.getInt("z2NKvXnCCV", 0) + 1;
                adTipDialog.editor.putInt("z2NKvXnCCV", i5).apply();
                // Passing null clears every pending callback and message on the handler, so
                // nothing it queued runs after the activity finishes.
                adTipDialog.handler.removeCallbacksAndMessages(null);
                adTipDialog.activity.finish();
                break;
            case 4:
                ConfirmDialog confirmDialog = (ConfirmDialog) obj;
                // In this branch the ConfirmDialog fields carry other objects: title a
                // ConfigHolder, action the SharedPreferences, listener their Editor, and message
                // the MainActivity to finish.
                ConfigHolder configHolder = (ConfigHolder) confirmDialog.title;
                Objects.requireNonNull(configHolder);
                int i6 = ((SharedPreferences) confirmDialog.action).getInt("z2NKvXnCCV", 0) + 1;
                ((SharedPreferences.Editor) confirmDialog.listener).putInt("z2NKvXnCCV", i6).apply();
                ((MainActivity) confirmDialog.message).finish();
                break;
            default:
                ConfirmDialog confirmDialog2 = (ConfirmDialog) obj;
                ConfigHolder configHolder2 = (ConfigHolder) confirmDialog2.title;
                Objects.requireNonNull(configHolder2);
                // The counting matches kind 4 but uses a separate key, so the two counters advance
                // independently.
                int i7 = ((SharedPreferences) confirmDialog2.action).getInt("JGpJFnI7XN", 0) + 1;
                ((SharedPreferences.Editor) confirmDialog2.listener).putInt("JGpJFnI7XN", i7).apply();
                ((MainActivity) confirmDialog2.message).finish();
                break;
        }
    }
}
