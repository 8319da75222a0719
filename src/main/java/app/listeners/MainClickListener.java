/*
 * Handles clicks on the main screen, chosen by kind. Kinds 0, 5 and the default flip a settings
 * switch. Kind 1 opens the logs for premium users and the purchase screen for everyone else. Kinds
 * 2 and 5 run handleUsbToggle, and kind 4 opens the purchase screen. Kind 3 switches the service
 * state: it turns it off when a stored flag is set, turns it on when the service is enabled, and
 * otherwise asks the user to enable the service.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import quavotro.usb.blocker.ui.activities.LogsActivity;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;


import java.util.Objects;

import app.language.ConfirmDialog;

import registry.ActionRegistry;
import quavotro.usb.blocker.R;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                SwitchMaterial saveCommandsSwitch = mainActivity.mainBinding.content.saveCommandsSwitch;
                saveCommandsSwitch.setChecked(!saveCommandsSwitch.isChecked());
                return;
            case 1:
                if (mainActivity.premiumState.isPremium()) {
                    mainActivity.startActivity(new Intent(mainActivity, LogsActivity.class));
                    return;
                } else {
                    mainActivity.startActivity(new Intent(mainActivity, PurchaseActivity.class));
                    return;
                }
            case 2:
                mainActivity.handleUsbToggle();
                return;
            case 3:
                SharedPreferences preferences = mainActivity.preferences;
                // A missing prefKeys throws NullPointerException before the preference is read.
                Objects.requireNonNull(mainActivity.prefKeys);
                // When the flag is absent it reads as false, so the first click takes the turn-on
                // path.
                if (preferences.getBoolean("moTCDTFJP9", false)) {
                    mainActivity.applyOffState(false);
                    return;
                }
                if (ActionRegistry.serviceEnabled) {
                    mainActivity.applyOnState(false);
                    return;
                } else {
                    // MainCallback kind 0 opens a PermissionDialog, and confirming that opens
                    // accessibility settings with request code 987.
                    new ConfirmDialog(mainActivity, mainActivity.getString(R.string.enable_service_title), mainActivity.getString(R.string.enable_service_message), new MainCallback(mainActivity, 0)).show();
                    return;
                }
            case 4:
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, PurchaseActivity.class));
                return;
            case 5:
                // The activate-automatically switch is flipped before handleUsbToggle runs, so the toggle sees the
                // new checked state.
                SwitchMaterial activateAutomaticallySwitch = mainActivity.mainBinding.content.activateAutomaticallySwitch;
                activateAutomaticallySwitch.setChecked(!activateAutomaticallySwitch.isChecked());
                mainActivity.handleUsbToggle();
                return;
            default:
                SwitchMaterial alertSwitch = mainActivity.mainBinding.content.alertSwitch;
                alertSwitch.setChecked(!alertSwitch.isChecked());
                return;
        }
    }
}
