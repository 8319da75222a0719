package app.concurrent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adapters.LogsAdapterTask;
import app.internal.TaskRunnable;
import app.logs.database.LogEntry;
import app.logs.database.LogsInsertRunner;
import quavotro.usb.blocker.services.KeyBlockerService;

/**
 * Background work of the blocker. Kind 18 flushes the service's pending command once its debounce
 * (TaskRunnable kind 10, the target) has run out: one logs row when saving commands is on, one
 * notification when the alert is on.
 */
public final class RunnableTask implements Runnable {
    /**
     * On API 26 and above the channel is created under this id before every alert. Renaming it
     * makes a new channel and leaves the old one behind.
     */
    public static final String ALERT_CHANNEL = "usb_blocker_alerts";
    public final TaskRunnable target;

    /**
     * kind is not stored, so every instance runs the same flush.
     */
    public RunnableTask(int kind, TaskRunnable target) {
        this.target = target;
    }

    @Override
    public void run() {
        KeyBlockerService service = (KeyBlockerService) target.target;
        String command;
        // Reading and clearing happen under one lock. Other code that locks pendingCommand never
        // sees the text copied but not yet cleared.
        synchronized (service.pendingCommand) {
            command = service.pendingCommand.toString();
            service.pendingCommand.setLength(0);
        }
        // An empty buffer means nothing is logged and nothing is notified.
        if (command.isEmpty()) return;
        SharedPreferences prefs = service.getSharedPreferences("nFCLfol053", Context.MODE_PRIVATE);
        if (prefs.getBoolean("f2uaCBK5uY", false)) {
            LogEntry entry = new LogEntry();
            entry.command = command;
            // Day comes first and hours run on a 24-hour clock. Locale.US keeps the digits the
            // same on every device language.
            entry.timeAndDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date());
            LogsAdapterTask.runOnDatabase(service, new LogsInsertRunner(0, entry));
        }
        if (prefs.getBoolean("q1VtDp6OIM", false)) {
            NotificationManager manager = service.getSystemService(NotificationManager.class);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(ALERT_CHANNEL, "USB input blocked", NotificationManager.IMPORTANCE_HIGH));
                builder = new Notification.Builder(service, ALERT_CHANNEL);
            } else {
                builder = new Notification.Builder(service);
            }
            builder.setSmallIcon(android.R.drawable.stat_sys_warning).setContentTitle("USB input blocked")
                    .setContentText(command).setAutoCancel(true);
            // The fixed id 18 makes each alert replace the previous one instead of stacking.
            manager.notify(18, builder.build());
        }
    }
}
