/*
 * Tracks from system broadcasts whether a USB device, accessory or power source is connected,
 * keeping the state in static fields shared by all instances. Each recognized action sets
 * usbConnected and calls setMainButtonState. That method stores and broadcasts the state only when
 * a stored option is on, and always replaces the static session key on KeyBlockerService.
 */
package app.usb;

import config.ConfigHolder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

import quavotro.usb.blocker.managers.ApplicationManager;
import quavotro.usb.blocker.services.KeyBlockerService;

import registry.ActionRegistry;

import java.security.SecureRandom;

public final class UsbEventReceiver extends BroadcastReceiver {

    public static boolean usbConnected;
    // When set, the next received broadcast is ignored once.
    public static boolean skipNextEvent;

    public final ConfigHolder prefKeys;
    public final ActionRegistry skuList;
    public final SharedPreferences prefs;

    public final SharedPreferences.Editor prefsEditor;

    /**
     * Reads preferences through ApplicationManager.instance, so that instance must exist before
     * the receiver is created; one editor is kept and reused for every write.
     */
    public UsbEventReceiver() {
        prefKeys = new ConfigHolder(27);
        skuList = new ActionRegistry(25);

        prefs = ApplicationManager.instance.getApplicationContext()
                .getSharedPreferences("nFCLfol053", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The flag is cleared before returning, so it suppresses exactly one broadcast, whatever
        // its action.
        if (skipNextEvent) {
            skipNextEvent = false;

            return;
        }

        final String action = intent.getAction();

        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            usbConnected = true;

            setMainButtonState(context, true);
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            usbConnected = false;

            setMainButtonState(context, false);
        } else if (UsbManager.ACTION_USB_ACCESSORY_ATTACHED.equals(action)) {
            usbConnected = true;

            setMainButtonState(context, true);
        } else if (UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
            usbConnected = false;

            setMainButtonState(context, false);
        } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            usbConnected = true;

            setMainButtonState(context, true);
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            usbConnected = false;

            setMainButtonState(context, false);
        } else if ("android.hardware.usb.action.USB_STATE".equals(action)) {
            // For the USB state action, null extras leave the state untouched, and a missing
            // connected key reads as false and is handled as a disconnect.
            final Bundle extras = intent.getExtras();

            if (extras != null) {
                if (extras.getBoolean("connected")) {
                    usbConnected = true;

                    setMainButtonState(context, true);
                } else {
                    usbConnected = false;

                    setMainButtonState(context, false);
                }
            }
        }
    }

    // Stores the new state and notifies the main button when the option is enabled.
    public final void setMainButtonState(final Context context, final boolean isOn) {
        if (prefs.getBoolean("VUxzwdo9TQ", false)) {
            // apply writes asynchronously, so the stored value may land after the broadcast is
            // sent.
            prefsEditor.putBoolean("moTCDTFJP9", isOn).apply();

            final Intent intent = new Intent("exampledev.usb.blocker.ACTION_SET_MAIN_BUTTON");
            intent.putExtra("exampledev.usb.blocker.EXTRA_MAIN_BUTTON_STATE", isOn);

            context.sendBroadcast(intent);
        }

        // The key is replaced on every call, including when the option is off and nothing is
        // stored or sent.
        KeyBlockerService.sessionKey = new SecureRandom().nextInt();
    }
}
