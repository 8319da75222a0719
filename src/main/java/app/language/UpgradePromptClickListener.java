package app.language;

import android.content.Intent;
import android.view.View;

import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;

/**
 * The buttons of the upgrade prompt (ConfirmDialog mode 0): 0 (upgrade_prompt_upgrade) opens the purchase
 * screen, 1 (upgrade_prompt_later) cancels (the cancel listener counts the refusal and closes the app).
 */
public final class UpgradePromptClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final int kind;

    public UpgradePromptClickListener(ConfirmDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // dialog.message must hold the MainActivity, or the cast throws ClassCastException.
            MainActivity activity = (MainActivity) dialog.message;
            activity.startActivity(new Intent(activity, PurchaseActivity.class));
            // dismiss does not fire the cancel listener. Choosing upgrade therefore neither counts
            // a refusal nor closes the app.
            dialog.dismiss();
        } else {
            dialog.cancel();
        }
    }
}
