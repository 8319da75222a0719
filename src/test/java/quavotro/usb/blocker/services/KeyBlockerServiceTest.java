package quavotro.usb.blocker.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import app.logs.database.LogEntry;
import billing.core.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import app.usb.UsbEventReceiver;
import quavotro.usb.blocker.AppTest;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;
import registry.ActionRegistry;

/** The blocker service, the USB receiver it registers and the premium switches. */
public class KeyBlockerServiceTest extends AppTest {
    private ServiceController<KeyBlockerService> controller;
    private KeyBlockerService service;

    @Before
    public void startService() {
        laterRun();
        // As the system does once the user enables the service in the accessibility settings.
        controller = Robolectric.buildService(KeyBlockerService.class).create();
        service = controller.get();
        service.onServiceConnected();
    }

    @After
    public void stopService() {
        controller.destroy();
        // The owned purchase registered through the static billing state would otherwise carry
        // over into the next test.
        BillingClientImpl.clearRegistered();
    }

    private MainActivity main(boolean premium) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs before setPremium, so work queued during setup finishes first and the forced state
        // is the last write.
        settle();
        main.premiumState.setPremium(premium);
        return main;
    }

    private CompoundButton click(MainActivity main, int id) {
        CompoundButton view = main.findViewById(id);
        view.performClick();
        settle();
        return view;
    }

    /** The filters UsbEventReceivers are registered with. */
    private static List<IntentFilter> usbReceivers() {
        List<IntentFilter> filters = new ArrayList<>();
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof UsbEventReceiver) filters.add(w.intentFilter);
        }
        return filters;
    }

    /** One key pressed and released: whether the service consumed both events. */
    private boolean press(int code) {
        // A non-short-circuit & so the up event is always delivered, even when the down event is
        // not consumed.
        return service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code))
                & service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    @Test
    public void usbAttachWithActivateAutomaticallyTurnsBlockingOn() {
        MainActivity main = main(true);
        assertTrue(click(main, 0x7f0801fa).isChecked());
        assertTrue(prefs().getBoolean("VUxzwdo9TQ", false));
        assertTrue(ActionRegistry.receiverRegistered);

        context().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        settle();
        assertTrue(prefs().getBoolean("moTCDTFJP9", false));
        List<Intent> sent = shadowOf(main.getApplication()).getBroadcastIntents();
        // Only the most recent broadcast is checked; earlier ones sent during setup are ignored.
        Intent last = sent.get(sent.size() - 1);
        assertEquals(PREFIX + "ACTION_SET_MAIN_BUTTON", last.getAction());
        assertTrue(last.getBooleanExtra(PREFIX + "EXTRA_MAIN_BUTTON_STATE", false));
        assertEquals(main.getString(2131820851), ((TextView) main.findViewById(2131231282)).getText().toString());
        assertTrue("keys are blocked while attached", press(KeyEvent.KEYCODE_A));

        context().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED));
        settle();
        assertFalse(prefs().getBoolean("moTCDTFJP9", true));
        assertEquals(main.getString(2131820576), ((TextView) main.findViewById(2131231282)).getText().toString());
        assertFalse("keys pass once detached", press(KeyEvent.KEYCODE_A));

        // A USB_STATE broadcast with connected=false while already off must leave the state off,
        // not toggle it.
        context().sendBroadcast(new Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", false));
        settle();
        assertFalse("a disconnect while disconnected keeps it off", prefs().getBoolean("moTCDTFJP9", true));
    }

    @Test
    public void registerAndUnregisterFollowTheBroadcastsAndStop() throws InterruptedException {
        // All three flags are set once onServiceConnected has run.
        assertTrue(ActionRegistry.serviceRunning && ActionRegistry.serviceEnabled && ActionRegistry.featureEnabled);
        context().sendBroadcast(new Intent(PREFIX + "ACTION_REGISTER_USB_RECEIVER"));
        // Sent twice so that a repeated register request is shown to add no second receiver.
        context().sendBroadcast(new Intent(PREFIX + "ACTION_REGISTER_USB_RECEIVER"));
        idle(50);
        assertEquals("registered once", 1, usbReceivers().size());
        IntentFilter filter = usbReceivers().get(0);
        for (String action : new String[]{UsbManager.ACTION_USB_DEVICE_ATTACHED, UsbManager.ACTION_USB_DEVICE_DETACHED,
                UsbManager.ACTION_USB_ACCESSORY_ATTACHED, UsbManager.ACTION_USB_ACCESSORY_DETACHED, Intent.ACTION_POWER_CONNECTED,
                Intent.ACTION_POWER_DISCONNECTED, "android.hardware.usb.action.USB_STATE"}) {
            assertTrue(action, filter.hasAction(action));
        }
        assertTrue(ActionRegistry.receiverRegistered);
        context().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        idle(50);
        // The receiver is registered, but without the saved setting an attach does not turn
        // blocking on.
        assertFalse("activate automatically is off", prefs().getBoolean("moTCDTFJP9", false));

        context().sendBroadcast(new Intent(PREFIX + "ACTION_UNREGISTER_USB_RECEIVER"));
        idle(50);
        assertEquals(0, usbReceivers().size());
        assertFalse(ActionRegistry.receiverRegistered);

        context().sendBroadcast(new Intent(PREFIX + "ACTION_REGISTER_USB_RECEIVER"));
        idle(50);
        controller.destroy();
        // Destroying the service unregisters the receiver even though no unregister broadcast was
        // sent.
        assertEquals(0, usbReceivers().size());
        assertFalse(ActionRegistry.receiverRegistered || ActionRegistry.serviceRunning
                || ActionRegistry.serviceEnabled || ActionRegistry.featureEnabled);
        // After destroy, a register broadcast must find nothing listening.
        context().sendBroadcast(new Intent(PREFIX + "ACTION_REGISTER_USB_RECEIVER"));
        idle(50);
        assertFalse("a stopped service no longer listens", ActionRegistry.receiverRegistered);

        // bound again after a restart, with "activate automatically" saved on: only premium registers
        prefs().edit().putBoolean("VUxzwdo9TQ", true).commit();
        // Without premium, the saved setting alone does not register the receiver on a new
        // connection.
        reconnect();
        assertEquals(0, usbReceivers().size());
        BillingClientImpl.registerOwnedPurchase("inapp", new Purchase(Arrays.asList("usb_blocker_lifetime"), "token"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the activity to report premium before restarting, since only a fresh
        // connection checks it again.
        settle(() -> main.premiumState.isPremium());
        controller.destroy();
        reconnect();
        assertTrue(ActionRegistry.receiverRegistered);
        assertTrue(prefs().getBoolean("moTCDTFJP9", false));
    }

    /** A newly connected service, then a USB device attached. */
    private void reconnect() throws InterruptedException {
        // Repeats the @Before setup; the previous controller must already be destroyed, as the
        // calling test does.
        startService();
        context().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        idle(50);
    }

    @Test
    public void keysWhileBlockingEndAsOneLogRowAfterTheDebounce() throws InterruptedException {
        prefs().edit().putBoolean("moTCDTFJP9", true).putBoolean("f2uaCBK5uY", true).commit();
        assertTrue(press(KeyEvent.KEYCODE_A));
        // The waits add up: A at 0 ms, B at 3000, and the check at 7000 still finds no row, so the
        // wait counts from B.
        idle(3000);
        assertTrue(press(KeyEvent.KEYCODE_B));
        idle(4000);
        assertTrue("the last key restarts the debounce", service.flushScheduled && rows().isEmpty());
        idle(2000);
        // Six seconds after B the single row must appear.
        settle(() -> !rows().isEmpty());
        // The extra time would let a second flush show up, so a row count of one means both keys
        // went into the same row.
        idle(10000);
        List<LogEntry> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("ab", rows.get(0).command);
        assertFalse(rows.get(0).isRead);
    }

    @Test
    public void savingOffWritesNoRowButTheAlertNotifies() throws InterruptedException {
        prefs().edit().putBoolean("moTCDTFJP9", true).putBoolean("q1VtDp6OIM", true).commit();
        NotificationManager manager = context().getSystemService(NotificationManager.class);
        assertTrue(press(KeyEvent.KEYCODE_X));
        // Enough time passes for a row to have been written, so an empty table means none was
        // saved.
        idle(6000);
        settle(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(0, rows().size());
    }

    @Test
    public void premiumSwitchesSaveAndUnregisterWhenTheLastGoesOff() {
        MainActivity main = main(true);
        // Registration stays while either switch is on and ends only when the last one is turned
        // off.
        click(main, 0x7f0801fb);
        assertTrue(prefs().getBoolean("q1VtDp6OIM", false));
        assertTrue(ActionRegistry.receiverRegistered);
        click(main, 0x7f0801fc);
        assertTrue(prefs().getBoolean("f2uaCBK5uY", false));
        click(main, 0x7f0801fb);
        assertFalse(prefs().getBoolean("q1VtDp6OIM", true));
        assertTrue("save commands is still on", ActionRegistry.receiverRegistered);
        click(main, 0x7f0801fc);
        assertFalse(prefs().getBoolean("f2uaCBK5uY", true));
        assertFalse(ActionRegistry.receiverRegistered);
    }

    @Test
    public void switchWithoutPremiumOpensPurchaseAndStaysOff() {
        MainActivity main = main(false);
        // Drains activities started so far, so the next one seen is the one the click started.
        while (nextStarted(main) != null) { }
        for (int id : new int[]{0x7f0801fa, 0x7f0801fb, 0x7f0801fc}) {
            // Without premium, each switch stays unchecked and opens the purchase screen instead.
            assertFalse(click(main, id).isChecked());
            assertEquals(PurchaseActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            while (nextStarted(main) != null) { }
        }
        assertFalse(prefs().getBoolean("VUxzwdo9TQ", false) || prefs().getBoolean("q1VtDp6OIM", false)
                || prefs().getBoolean("f2uaCBK5uY", false));
        assertFalse(ActionRegistry.receiverRegistered);
    }
}
