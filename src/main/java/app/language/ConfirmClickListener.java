package app.language;

import android.view.View;

/**
 * The buttons of a titled ConfirmDialog (mode 2): 0 dismisses and runs the dialog's action, 1
 * cancels (the cancel listener hands over to the dialog's second callback).
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final int kind;

    public ConfirmClickListener(ConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With a null action, the confirming button only dismisses.
        if (kind == 0) {
            dialog.dismiss();
            if (dialog.action != null) ((ConfirmAction) dialog.action).onConfirm();
        } else {
            // cancel fires the dialog's cancel listener, which dismiss would not.
            dialog.cancel();
        }
    }
}
