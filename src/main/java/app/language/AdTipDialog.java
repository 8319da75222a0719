package app.language;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import app.internal.TaskRunnable;
import app.listeners.CancelListener;
import app.measurement.ConsentInfoChecker;
import config.ConfigHolder;
import quavotro.usb.blocker.R;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;

/**
 * The exit prompt shown within 12 h of an ad: offers premium with the offer's countdown
 * (TaskRunnable kind 15 ticks binding.timerText). Cancelling counts the refusal (z2NKvXnCCV) and
 * closes the app (CancelListener kind 3).
 */
public final class AdTipDialog extends Dialog {
    /**
     * This holds the countdown text so TaskRunnable kind 15 can update it after onCreate.
     */
    public static final class Binding {
        public TextView timerText;
    }

    public final MainActivity activity;
    public final ConfigHolder prefKeys = new ConfigHolder(27);
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;
    public final Handler handler = new Handler();
    public final ConsentInfoChecker timer;
    public final Binding binding = new Binding();

    public AdTipDialog(MainActivity activity) {
        super(activity);
        this.activity = activity;
        // This preferences file differs from "nFCLfol053", where the offer timer keeps its end
        // time.
        this.preferences = activity.getSharedPreferences("H8pgM2ZKLP", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        this.timer = new ConsentInfoChecker(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ad_tip);
        binding.timerText = findViewById(R.id.ad_tip_timer);
        findViewById(R.id.ad_tip_upgrade).setOnClickListener(v -> {
            // Drops the pending countdown ticks before leaving. Otherwise they would keep running
            // after the dialog closes.
            handler.removeCallbacksAndMessages(null);
            dismiss();
            activity.startActivity(new Intent(activity, PurchaseActivity.class));
        });
        findViewById(R.id.ad_tip_close).setOnClickListener(v -> cancel());
        setOnCancelListener(new CancelListener(3, this));
        // Refresh without start reads the saved end only. With no saved end the remaining time is
        // 0.
        timer.refresh();
        // The first tick is posted at once, so the timer text fills right after the dialog
        // appears.
        handler.post(new TaskRunnable(15, this));
    }
}
