package app.rating;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.events.MainLayoutBinding;
import quavotro.usb.blocker.R;
import quavotro.usb.blocker.ui.activities.MainActivity;

// The rating prompt posted by MainLayoutBinding kind 8: records when it was shown, then asks for a rating.
// Rating opens the store page (web page as fallback) and marks `IvzZVg5hHh` 6; declining counts up.
public final class PromptTask implements Runnable {
    public final MainLayoutBinding binding;
    public final long time;

    public PromptTask(MainLayoutBinding binding, long time) {
        this.binding = binding;
        this.time = time;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) binding.source;
        SharedPreferences prefs = (SharedPreferences) binding.holder;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) binding.extra;
        // A finishing or destroyed activity cannot host the dialog. The prompt is then skipped,
        // and no show time is saved.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // The show time is saved before any answer, so it counts even if the dialog is cancelled.
        editor.putLong("VHFrou8NLQ", time).apply();
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            if (which != DialogInterface.BUTTON_POSITIVE) {
                // Every decline or cancel adds 1 to the count.
                editor.putInt("IvzZVg5hHh", prefs.getInt("IvzZVg5hHh", 0) + 1).apply();
                return;
            }
            String packageName = activity.getPackageName();
            try {
                // The market: scheme throws when no app handles it. The web page is the fallback.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (Exception e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
            // Rating sets 6 whatever the count was before.
            editor.putInt("IvzZVg5hHh", 6).apply();
        };
        new AlertDialog.Builder(activity)
                .setTitle(R.string.share_prompt_title)
                .setPositiveButton(R.string.menu_rate, onClick)
                .setNegativeButton(android.R.string.cancel, onClick)
                .setOnCancelListener(dialog -> onClick.onClick(dialog, DialogInterface.BUTTON_NEGATIVE))
                .show();
    }
}
