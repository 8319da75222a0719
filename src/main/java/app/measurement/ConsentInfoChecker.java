package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The introductory offer's timer: it starts once (start), lasts OFFER_MILLIS and is saved, so the
 * main screen's banner and the purchase screen count down to the same end.
 */
public final class ConsentInfoChecker {
    public static final long OFFER_MILLIS = 24L * 60 * 60 * 1000 - 1000;
    public final SharedPreferences preferences;
    public long endsAt;

    public ConsentInfoChecker(Context context) {
        this.preferences = context.getSharedPreferences("nFCLfol053", 0);
    }

    public void start() {
        if (preferences.getLong("offerEndsAt", 0L) == 0L) {
            preferences.edit().putLong("offerEndsAt", System.currentTimeMillis() + OFFER_MILLIS).apply();
        }
        refresh();
    }

    public void refresh() {
        endsAt = preferences.getLong("offerEndsAt", 0L);
    }

    public long getRemainingMillis() {
        return Math.max(0L, endsAt - System.currentTimeMillis());
    }

    public boolean isAvailable() {
        return getRemainingMillis() > 0;
    }

    public boolean isSubscribed() {
        return isAvailable();
    }
}
