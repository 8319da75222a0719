package clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import quavotro.usb.blocker.ui.activities.AboutActivity;
import quavotro.usb.blocker.ui.activities.IntroActivity;
import quavotro.usb.blocker.ui.activities.MainActivity;

/**
 * Kind 4: the about screen's link row opens the app's store page. Kind 5: the intro's Next shows
 * the next page; after the last one the first run is over (QsRNPQxrgF) and the main screen opens.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ClickHandler(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 4 all take the intro path. The activity field must match the kind, or
        // its cast throws.
        if (kind == 4) {
            AboutActivity about = (AboutActivity) activity;
            try {
                about.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + about.getPackageName())));
            } catch (Exception ignored) {
            }
            return;
        }
        IntroActivity intro = (IntroActivity) activity;
        // Pages run from 0 to size minus 1. With an empty list, the first click ends the intro.
        if (intro.currentIndex < intro.fragments.size() - 1) {
            intro.currentIndex++;
            intro.showFragment();
            return;
        }
        // The first-run flag is set before the main screen starts.
        intro.getSharedPreferences("nFCLfol053", Context.MODE_PRIVATE).edit().putBoolean("QsRNPQxrgF", true).apply();
        intro.startActivity(new Intent(intro, MainActivity.class));
        // Finishing the intro keeps Back from returning to it.
        intro.finish();
    }
}
