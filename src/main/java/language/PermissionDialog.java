package language;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import app.language.ConfirmAction;
import app.listeners.CancelListener;
import app.listeners.MainCallback;
import quavotro.usb.blocker.R;
import quavotro.usb.blocker.ui.activities.MainActivity;

/**
 * Explains how to turn the accessibility service on; its button runs confirm (which opens the
 * accessibility settings). action is the callback of the switch flow: cancelling then turns the
 * switch back off (CancelListener kind 1).
 */
public final class PermissionDialog extends Dialog {
    public final ConfirmAction confirm;
    public final MainCallback action;

    public PermissionDialog(MainActivity activity, MainCallback confirm) {
        this(activity, confirm, null);
    }

    public PermissionDialog(MainActivity activity, MainCallback confirm, MainCallback action) {
        super(activity);
        this.confirm = confirm;
        this.action = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permission);
        findViewById(R.id.permission_open_settings).setOnClickListener(v -> {
            dismiss();
            confirm.onConfirm();
        });
        findViewById(R.id.permission_cancel).setOnClickListener(v -> cancel());
        setOnCancelListener(new CancelListener(1, this));
    }
}
