/*
 * Static pass-through helpers over Android platform calls: notification channel lookup and
 * creation, broadcast receiver registration, audio focus request builders, configuration color
 * mode and a StrictMode thread policy option. Each method forwards its arguments to one platform
 * call and returns that call's result, if there is one.
 */
package messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import billing.BillingReceiver;

public abstract class ApiHelper {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this fixed id has been created on the manager.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createDiscountChannel(String channelName) {
        // Only builds the channel object; it takes effect once passed to
        // NotificationManager.createNotificationChannel, and registering the same fixed id again
        // updates that one channel.
        return new NotificationChannel("discount_notification_channel_id", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createNotificationChannel(String id, String channelName) {
        return new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent registerReceiverNoPermission(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and returns the current sticky intent matching the
        // filter.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static AudioFocusRequest.Builder createAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static AudioFocusRequest.Builder disableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // With false, the system lowers the volume itself on a duck instead of expecting the app
        // to pause playback.
        return builder.setWillPauseWhenDucked(false);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the named permission can reach the receiver; the null scheduler
        // runs onReceive on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerReceiverWithFlags(Context context, BillingReceiver receiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(receiver, intentFilter, flags);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void detectUnbufferedIoPolicy(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
        // Mutates the builder in place; detection starts only after the caller builds the policy
        // and installs it.
        threadPolicyBuilder.detectUnbufferedIo();
    }
}
