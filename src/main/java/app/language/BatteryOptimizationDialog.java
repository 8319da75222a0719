package app.language;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;

import quavotro.usb.blocker.R;
import quavotro.usb.blocker.ui.activities.MainActivity;

/**
 * Asks to exempt the app from battery optimisation: opens the settings for it, or stops asking
 * (7XISKb7OTT, which MainActivity.checkBatteryOptimization reads).
 */
public final class BatteryOptimizationDialog extends Dialog {
    public final MainActivity activity;

    public BatteryOptimizationDialog(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_battery_optimization);
        // The dialog is dismissed before leaving for the system settings screen.
        findViewById(R.id.battery_open_settings).setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        });
        findViewById(R.id.battery_dont_ask).setOnClickListener(v -> {
            // The editor belongs to the activity, so apply also writes any other edits pending on
            // it.
            activity.preferencesEditor.putBoolean("7XISKb7OTT", true).apply();
            dismiss();
        });
    }
}
