/*
 * Handles the two buttons of a ConfirmDialog. Action 0 shares a store link for the app through the
 * system chooser, writes the int 5 through the editor held in dialog.listener, then dismisses. Any
 * other action cancels the dialog.
 */
package app.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import quavotro.usb.blocker.ui.activities.MainActivity;

import config.ConfigHolder;

import java.util.Objects;
import quavotro.usb.blocker.R;

public final class ShareClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final int action;

    public ShareClickListener(ConfirmDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Handle dialog button clicks
        if (action == 0) {
            // dialog.message must be a MainActivity, or each cast throws ClassCastException. The
            // link is the Google Play details page built from the app's own package name.
            var link = "https://play.google.com/store/apps/details?id=" + ((MainActivity) dialog.message).getPackageName();
            var message = ((MainActivity) dialog.message).getResources().getString(R.string.share_prompt_text);
            var divide = ((MainActivity) dialog.message).getResources().getString(R.string.share_prompt_chooser);
            var sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message + " " + link);
            var shareIntent = Intent.createChooser(sendIntent, divide);
            ((MainActivity) dialog.message).startActivity(shareIntent);
            Objects.requireNonNull((ConfigHolder) dialog.title);
            ((SharedPreferences.Editor) dialog.listener).putInt("JGpJFnI7XN", 5).apply();
            dialog.dismiss();
        } else {
            // Unlike dismiss, cancel also runs any cancel listener set on the dialog, and nothing
            // is stored on this path.
            dialog.cancel();
        }
    }
}
