package quavotro.usb.blocker.services;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import app.eventstore.PremiumManager;
import app.internal.TaskRunnable;
import app.usb.UsbEventReceiver;
import registry.ActionRegistry;

/**
 * The accessibility service that guards the device. While connected it sets the state flags and
 * registers UsbEventReceiver on the REGISTER broadcast, unregistering it on UNREGISTER; when it
 * connects with a switch saved on and premium, it registers UsbEventReceiver at once.
 */
public class KeyBlockerService extends AccessibilityService {
    public static int sessionKey;
    public boolean flushScheduled;
    public int idleCount;
    /** The keys blocked since the last flush (RunnableTask kind 18 writes them out). */
    public final StringBuilder pendingCommand = new StringBuilder();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public UsbEventReceiver usbReceiver;

    public final BroadcastReceiver commandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("exampledev.usb.blocker.ACTION_REGISTER_USB_RECEIVER".equals(intent.getAction())) registerUsbReceiver();
            else if ("exampledev.usb.blocker.ACTION_UNREGISTER_USB_RECEIVER".equals(intent.getAction())) unregisterUsbReceiver();
        }
    };

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        ActionRegistry.serviceRunning = ActionRegistry.serviceEnabled = ActionRegistry.featureEnabled = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("exampledev.usb.blocker.ACTION_REGISTER_USB_RECEIVER");
        filter.addAction("exampledev.usb.blocker.ACTION_UNREGISTER_USB_RECEIVER");
        register(commandReceiver, filter);
        SharedPreferences prefs = getSharedPreferences("nFCLfol053", MODE_PRIVATE);
        boolean switchOn = prefs.getBoolean("VUxzwdo9TQ", false) || prefs.getBoolean("q1VtDp6OIM", false)
                || prefs.getBoolean("f2uaCBK5uY", false);
        if (switchOn && new PremiumManager(prefs, prefs.edit()).isAuthorized()) registerUsbReceiver();
    }

    public void registerUsbReceiver() {
        if (usbReceiver != null) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction("android.hardware.usb.action.USB_STATE");
        usbReceiver = new UsbEventReceiver();
        register(usbReceiver, filter);
        ActionRegistry.receiverRegistered = true;
    }

    public void unregisterUsbReceiver() {
        if (usbReceiver == null) return;
        unregisterReceiver(usbReceiver);
        usbReceiver = null;
        ActionRegistry.receiverRegistered = false;
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(receiver, filter);
    }

    /**
     * While blocking is on (the main button's "moTCDTFJP9"), every key is consumed; each key press
     * is added to the pending command and restarts the 5 s debounce (TaskRunnable kind 10).
     */
    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        if (!getSharedPreferences("nFCLfol053", MODE_PRIVATE).getBoolean("moTCDTFJP9", false)) return false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int unicodeChar = event.getUnicodeChar();
            synchronized (pendingCommand) {
                if (unicodeChar != 0 && !Character.isISOControl(unicodeChar)) pendingCommand.appendCodePoint(unicodeChar);
                else pendingCommand.append('[').append(KeyEvent.keyCodeToString(event.getKeyCode()).replace("KEYCODE_", "")).append(']');
            }
            idleCount = 0;
            if (!flushScheduled) {
                flushScheduled = true;
                handler.post(new TaskRunnable(10, this));
            }
        }
        return true;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        unregisterUsbReceiver();
        try {
            unregisterReceiver(commandReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        handler.removeCallbacksAndMessages(null);
        ActionRegistry.serviceRunning = ActionRegistry.serviceEnabled = ActionRegistry.featureEnabled = false;
        super.onDestroy();
    }
}
