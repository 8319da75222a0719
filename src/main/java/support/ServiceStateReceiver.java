package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.events.ActivityBinding;
import app.listeners.ResetFlagRunnable;
import quavotro.usb.blocker.ui.activities.MainActivity;

/**
 * Kind 11: the main screen's receiver for the service's broadcasts. SET_MAIN_BUTTON shows the
 * button's state; SET_SWITCH_* set a switch without running its listener (switchSetFromCode is
 * set for that one change and cleared afterwards by ResetFlagRunnable).
 */
public final class ServiceStateReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public ServiceStateReceiver(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity main = activity;
        String action = intent.getAction();
        if (action == null || main.mainBinding == null) return;
        ActivityBinding content = main.mainBinding.content;
        String prefix = "exampledev.usb.blocker.";
        if (action.equals(prefix + "ACTION_SET_MAIN_BUTTON")) {
            if (intent.getBooleanExtra(prefix + "EXTRA_MAIN_BUTTON_STATE", false)) main.applyOnState(true);
            else main.applyOffState(true);
        } else if (action.equals(prefix + "ACTION_SET_SWITCH_ACTIVATE_AUTOMATICALLY")) {
            setSwitch(main, content.activateAutomaticallySwitch, intent.getBooleanExtra(prefix + "EXTRA_SWITCH_ACTIVATE_AUTOMATICALLY_STATE", false));
        } else if (action.equals(prefix + "ACTION_SET_SWITCH_ALERT")) {
            setSwitch(main, content.alertSwitch, intent.getBooleanExtra(prefix + "EXTRA_SWITCH_ALERT_STATE", false));
        } else if (action.equals(prefix + "ACTION_SET_SWITCH_SAVE_COMMANDS")) {
            setSwitch(main, content.saveCommandsSwitch, intent.getBooleanExtra(prefix + "EXTRA_SWITCH_SAVE_COMMANDS_STATE", false));
        }
    }

    private void setSwitch(MainActivity main, SwitchMaterial view, boolean checked) {
        main.switchSetFromCode = true;
        view.setChecked(checked);
        new Handler(Looper.getMainLooper()).post(new ResetFlagRunnable(this, 0));
    }
}
