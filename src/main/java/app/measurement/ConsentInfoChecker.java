package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The introductory offer's timer: it starts once (start), lasts OFFER_MILLIS and is saved, so the
 * main screen's banner and the purchase screen count down to the same end. refresh also reads
 * whether the device has a connected network (isAvailable).
 */
public final class ConsentInfoChecker {
    /**
     * 24 h less one second is 86,399,000 ms, so the countdown starts at 23:59:59.
     */
    public static final long OFFER_MILLIS = 24L * 60 * 60 * 1000 - 1000;
    public final SharedPreferences preferences;
    public final ConnectivityManager connectivity;
    public long endsAt;
    public boolean connected;

    public ConsentInfoChecker(Context context) {
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.preferences = context.getSharedPreferences("nFCLfol053", 0);
    }

    public void start() {
        // 0 means never started. Later calls keep the first saved end, so the offer cannot
        // restart.
        if (preferences.getLong("offerEndsAt", 0L) == 0L) {
            preferences.edit().putLong("offerEndsAt", System.currentTimeMillis() + OFFER_MILLIS).apply();
        }
        refresh();
    }

    public void refresh() {
        endsAt = preferences.getLong("offerEndsAt", 0L);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, connected is false.
        connected = network != null && network.isConnected();
    }

    public long getRemainingMillis() {
        // Clamped at 0 once the end has passed, and 0 before any end is saved.
        return Math.max(0L, endsAt - System.currentTimeMillis());
    }

    public boolean isAvailable() {
        return connected;
    }

    public boolean isSubscribed() {
        // True only while offer time remains. Nothing else is checked.
        return getRemainingMillis() > 0;
    }
}
