package quavotro.usb.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import app.events.ActivityBinding;
import app.language.AdTipDialog;
import app.language.BatteryOptimizationDialog;
import app.language.ConfirmDialog;
import billing.core.BillingClientImpl;
import language.PermissionDialog;
import quavotro.usb.blocker.ui.activities.IntroActivity;
import quavotro.usb.blocker.ui.activities.LogsActivity;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;
import registry.ActionRegistry;

/** The main screen: launch, on/off button, logs button, banner, broadcasts, prompts, back, restore. */
public class MainScreenTest extends AppTest {
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    @Before
    public void reset() {
        // The chained assignment sets all three static flags to false. They are static, so a value
        // left by an earlier test would otherwise carry into this one.
        ActionRegistry.serviceRunning = ActionRegistry.serviceEnabled = ActionRegistry.featureEnabled = false;
        ActionRegistry.receiverRegistered = false;
        // Drops purchases and product details registered by earlier tests, so each test starts
        // with nothing owned.
        BillingClientImpl.clearRegistered();
        laterRun();
    }

    /** Starts the main screen and lets BillingManager's restore (its own threads) reach it first. */
    private static MainActivity start() {
        return restored(Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    private static ActivityController<MainActivity> restored(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        // The restore answers on real threads, so only a real sleep lets it progress, and idle(20)
        // then lets what it posted run. At most 250 rounds of 20 ms each, about 5 s of wall time
        // and 5 s of clock.
        for (int i = 0; i < 250 && !activity.adsRequested; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown so an interrupted wait fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            idle(20);
        }
        // Giving up after 250 rounds fails here, not later on a half-restored screen.
        assertTrue("restore reached onPurchasesRestored", activity.adsRequested);
        settle();
        return controller;
    }

    private static ActivityBinding views(MainActivity activity) {
        return activity.mainBinding.content;
    }

    /** Premium as the app saves it, and owned in the billing stand-in so that the restore keeps it. */
    private static void premium() {
        // Written with commit(), not apply(), so the values are on disk before the activity starts
        // and reads them.
        prefs().edit().putInt("aoZp3fhqJv", 13552005).putString("H5YaQKuzuT", "t/kosnanat").putBoolean("jhTgL49E1c", true).commit();
        BillingClientImpl.registerOwnedPurchase("inapp", new Purchase(Arrays.asList("usb_blocker_lifetime"), "token"));
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void firstRunStartsIntroThenPurchaseAndFinishes() {
        // Clearing the saved preferences makes this a first run, with nothing restored.
        prefs().edit().clear().commit();
        MainActivity activity = start();
        // Both screens are started. These two checks follow the order nextStarted hands intents
        // back in, so swapping them fails the test.
        assertEquals(PurchaseActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(IntroActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunRestoresSwitchesAndLanguage() {
        premium();
        ActionRegistry.serviceRunning = true;
        // The switches get true, false, true, so a switch read from the wrong key shows up as a
        // wrong state.
        prefs().edit().putBoolean("VUxzwdo9TQ", true).putBoolean("q1VtDp6OIM", false).putBoolean("f2uaCBK5uY", true).commit();
        settings().edit().putString("OLkWVZlmqw", "fr").commit();
        MainActivity activity = start();
        // A later run starts neither the intro nor the purchase screen.
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
        assertTrue(views(activity).activateAutomaticallySwitch.isChecked());
        assertFalse(views(activity).alertSwitch.isChecked());
        assertTrue(views(activity).saveCommandsSwitch.isChecked());
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void mainButtonEnablesServiceThroughSettingsThenTurnsOffAndOn() {
        settings().edit().putLong("VHFrou8NLQ", System.currentTimeMillis()).commit();
        ActivityController<MainActivity> controller = restored(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity activity = controller.get();
        View button = activity.findViewById(R.id.main_button);
        button.performClick();
        Dialog enable = ShadowDialog.getLatestDialog();
        assertTrue(enable instanceof ConfirmDialog && enable.isShowing());
        click(enable, R.id.confirm_positive);
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission instanceof PermissionDialog && permission.isShowing());
        click(permission, R.id.permission_open_settings);
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", nextStarted(activity).getAction());
        // The user turns the service on (KeyBlockerService sets these when it connects) and comes back.
        ActionRegistry.serviceRunning = ActionRegistry.serviceEnabled = true;
        // Pause then resume is what returning from the accessibility settings looks like to the
        // activity. idle(300) lets delayed work after the resume run.
        controller.pause().resume();
        idle(300);
        settle();
        assertEquals(activity.getString(R.string.status_on), text(views(activity).mainStatusText));
        assertEquals(R.drawable.main_button_on, shadowOf(button.getBackground()).getCreatedFromResId());
        // Turning the service on through the button writes this key; the broadcast test relies on
        // that write coming only from the listener.
        assertTrue(prefs().getBoolean("moTCDTFJP9", false));

        button.performClick();
        assertEquals(activity.getString(R.string.status_off), text(views(activity).mainStatusText));
        assertEquals(R.drawable.main_button_off, shadowOf(button.getBackground()).getCreatedFromResId());
        assertFalse(prefs().getBoolean("moTCDTFJP9", true));
        button.performClick();
        assertEquals(activity.getString(R.string.status_on), text(views(activity).mainStatusText));
        // The second "on" needs no permission again, since the service is now enabled, so no new
        // dialog appears.
        assertSame(permission, ShadowDialog.getLatestDialog());
    }

    @Test
    public void resumeAfterSettingsShowsTheStateTheServiceThenHas() {
        ActivityController<MainActivity> controller = restored(Robolectric.buildActivity(MainActivity.class).setup());
        MainActivity activity = controller.get();
        activity.findViewById(R.id.main_button).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.confirm_positive);
        click(ShadowDialog.getLatestDialog(), R.id.permission_open_settings);
        controller.pause().resume(); // the service was not turned on (987)
        idle(300);
        settle();
        assertEquals(activity.getString(R.string.status_off), text(views(activity).mainStatusText));
        assertFalse(prefs().getBoolean("moTCDTFJP9", false));
        // After the resume the pending request code is back to 0, so a later resume does not
        // handle the same return twice.
        assertEquals(0, activity.pendingRequestCode);

        // The activate-automatically switch's row takes the same way with 789; the service is then on.
        premium();
        activity.findViewById(R.id.row_activate_automatically).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.confirm_positive);
        click(ShadowDialog.getLatestDialog(), R.id.permission_open_settings);
        // The row's path leaves its own request code pending until the activity resumes.
        assertEquals(789, activity.pendingRequestCode);
        ActionRegistry.serviceRunning = ActionRegistry.serviceEnabled = true;
        controller.pause().resume();
        assertTrue(prefs().getBoolean("VUxzwdo9TQ", false));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the one registering the USB receiver, so it must come after
        // the switch is saved.
        assertEquals(PREFIX + "ACTION_REGISTER_USB_RECEIVER", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void logsButtonOpensLogsOnlyForPremium() {
        MainActivity plain = start();
        plain.findViewById(R.id.button_logs).performClick();
        assertEquals(PurchaseActivity.class.getName(), nextStarted(plain).getComponent().getClassName());
        premium();
        MainActivity owner = start();
        owner.findViewById(R.id.button_logs).performClick();
        assertEquals(LogsActivity.class.getName(), nextStarted(owner).getComponent().getClassName());
    }

    @Test
    public void bannerShowsCountdownAllAccessOfflineOrPremium() throws InterruptedException {
        MainActivity plain = start(); // online, no offer started
        assertEquals(View.VISIBLE, plain.findViewById(R.id.upgrade_banner).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.premium_banner).getVisibility());
        assertAllAccess(plain);

        // An offer end two hours ahead: 2 * 3600 * 1000 = 7,200,000 ms from now.
        prefs().edit().putLong("offerEndsAt", System.currentTimeMillis() + 2 * 3600 * 1000L).commit();
        MainActivity offer = start();
        TextView timer = offer.findViewById(R.id.offer_timer);
        settle();
        assertEquals(R.drawable.ic_offer, icon(offer));
        assertEquals(offer.getString(R.string.offer_running), text(views(offer).offerText));
        String first = text(timer);
        // Some milliseconds pass between setting the end and drawing the timer, so the countdown
        // already reads below 02:00:00, as 01:59:ss.
        assertTrue(first, first.matches("01:59:[0-5][0-9]"));
        Thread.sleep(1100); // the countdown reads the wall clock
        // The wall clock has moved past a whole second, so the next tick draws a different text.
        idle(1000);
        assertFalse(first.equals(text(timer)));
        offer.connectivityChecker.endsAt = 0L; // the offer runs out
        idle(1000);
        settle();
        assertAllAccess(offer);
        offer.findViewById(R.id.upgrade_banner).performClick();
        assertEquals(PurchaseActivity.class.getName(), nextStarted(offer).getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network as the active one. The activity started next reads this
        // state when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity offline = start();
        assertEquals(R.drawable.ic_no_internet, icon(offline));
        assertEquals(offline.getString(R.string.offer_offline), text(views(offline).offerText));
        assertEquals(View.GONE, offline.findViewById(R.id.offer_timer).getVisibility());

        premium();
        MainActivity owner = start();
        assertEquals(View.GONE, owner.findViewById(R.id.upgrade_banner).getVisibility());
        assertEquals(View.VISIBLE, owner.findViewById(R.id.premium_banner).getVisibility());
    }

    private static int icon(MainActivity activity) {
        return shadowOf(views(activity).offerIcon.getDrawable()).getCreatedFromResId();
    }

    private static void assertAllAccess(MainActivity activity) {
        assertEquals(R.drawable.ic_all_access_dollor, icon(activity));
        assertEquals(activity.getString(R.string.activity_main_secondText), text(views(activity).offerText));
        assertEquals(View.GONE, activity.findViewById(R.id.offer_timer).getVisibility());
    }

    @Test
    public void serviceBroadcastsSetButtonAndSwitchesWithoutTheirListeners() {
        MainActivity activity = start();
        context().sendBroadcast(new Intent(PREFIX + "ACTION_SET_MAIN_BUTTON").putExtra(PREFIX + "EXTRA_MAIN_BUTTON_STATE", true));
        context().sendBroadcast(new Intent(PREFIX + "ACTION_SET_SWITCH_ALERT").putExtra(PREFIX + "EXTRA_SWITCH_ALERT_STATE", true));
        context().sendBroadcast(new Intent(PREFIX + "ACTION_SET_SWITCH_SAVE_COMMANDS").putExtra(PREFIX + "EXTRA_SWITCH_SAVE_COMMANDS_STATE", true));
        // The activate-automatically switch has a click listener: nothing consumes the flag but ResetFlagRunnable.
        context().sendBroadcast(new Intent(PREFIX + "ACTION_SET_SWITCH_ACTIVATE_AUTOMATICALLY").putExtra(PREFIX + "EXTRA_SWITCH_ACTIVATE_AUTOMATICALLY_STATE", true));
        settle();
        assertEquals(activity.getString(R.string.status_on), text(views(activity).mainStatusText));
        // The key is never written, so the button was set without its click listener, which saves
        // the state.
        assertFalse(prefs().contains("moTCDTFJP9"));
        assertTrue(views(activity).activateAutomaticallySwitch.isChecked());
        assertTrue(views(activity).alertSwitch.isChecked());
        assertTrue(views(activity).saveCommandsSwitch.isChecked());
        assertNull(nextStarted(activity)); // a non-premium user's listener would have opened the purchase screen
        assertFalse(activity.switchSetFromCode);
        // The flag is cleared again: the user's own change runs the listener.
        views(activity).saveCommandsSwitch.setChecked(false);
        assertEquals(PurchaseActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void notificationPromptThenBatteryCheck() {
        // With the notification permission denied, the activity opens its prompt on start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(NOTIFICATIONS);
        MainActivity activity = start();
        // Taken before the second start, because getLatestDialog only returns the most recently
        // shown dialog.
        Dialog allow = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.notification_permission_title), text((TextView) allow.findViewById(R.id.confirm_title)));
        // A second activity with its own prompt, kept for the decline path further down.
        MainActivity declining = start();
        Dialog decline = ShadowDialog.getLatestDialog();
        click(allow, R.id.confirm_positive);
        // The same 123 comes back below in onRequestPermissionsResult.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // On API 35 the app counts as exempt; below it, the check asks when it is not and the settings exist.
        activity.onRequestPermissionsResult(123, new String[]{NOTIFICATIONS}, new int[]{-1});
        // At the SDK level this test runs on, a denial opens no battery dialog, so the latest
        // dialog is still the other activity's prompt.
        assertSame(decline, ShadowDialog.getLatestDialog());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "Settings";
        // Lets the battery optimization settings intent resolve; the check asks only when these
        // settings exist.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), info);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, changed here by reflection. The finally block restores
        // it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            activity.onRequestPermissionsResult(123, new String[]{NOTIFICATIONS}, new int[]{-1});
            Dialog battery = ShadowDialog.getLatestDialog();
            assertTrue(battery instanceof BatteryOptimizationDialog && battery.isShowing());
            click(battery, R.id.battery_dont_ask);
            assertTrue(prefs().getBoolean("7XISKb7OTT", false));
            activity.onRequestPermissionsResult(123, new String[]{NOTIFICATIONS}, new int[]{-1});
            // After "don't ask", a further denial shows no new dialog.
            assertSame(battery, ShadowDialog.getLatestDialog());
            // Declining the prompt goes on to the same check.
            prefs().edit().remove("7XISKb7OTT").commit();
            click(decline, R.id.confirm_negative);
            // Declining requests no permission.
            assertNull(shadowOf(declining).getLastRequestedPermission());
            assertTrue(ShadowDialog.getLatestDialog() instanceof BatteryOptimizationDialog);
            // A new dialog instance, not the one dismissed earlier.
            assertNotSame(battery, ShadowDialog.getLatestDialog());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // Once the system wants a rationale, the app's settings page opens instead.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        MainActivity refused = start();
        click(ShadowDialog.getLatestDialog(), R.id.confirm_positive);
        Intent details = nextStarted(refused);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        // The details page is opened for this app's own package.
        assertEquals("package:" + refused.getPackageName(), details.getDataString());
        assertNull(shadowOf(refused).getLastRequestedPermission());
    }

    /** Presses back until the activity picks an exit prompt (it draws one at random), as a user comes back. */
    private static Dialog exitPrompt(MainActivity activity) {
        Dialog before = ShadowDialog.getLatestDialog();
        // Up to 300 presses. Back without a prompt finishes the activity, so mFinished is reset
        // before each press, as if the user had come back.
        for (int i = 0; i < 300 && !activity.exitPromptState.z; i++) {
            ReflectionHelpers.setField(activity, "mFinished", false);
            activity.onBackPressed();
        }
        settle();
        assertTrue("an exit prompt was picked", activity.exitPromptState.z);
        assertFalse(activity.isFinishing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt must be a dialog shown by these presses, not one left from before.
        assertNotSame(before, prompt);
        assertTrue(prompt.isShowing());
        return prompt;
    }

    @Test
    public void backClosesDrawerThenOnePromptThenFinishes() {
        MainActivity activity = start();
        pressNavigation(views(activity).toolbar);
        View drawer = activity.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, drawer.getVisibility());
        assertFalse(activity.isFinishing());
        assertFalse(activity.exitPromptState.z);

        // Only the share prompt may show: rating and upsell have used up their counters.
        settings().edit().putInt("IvzZVg5hHh", 5).putInt("z2NKvXnCCV", 5).commit();
        Dialog share = exitPrompt(activity);
        assertTrue(share instanceof ConfirmDialog && ((ConfirmDialog) share).mode == 1);
        // Back while the prompt is showing finishes the activity and opens no further dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertSame(share, ShadowDialog.getLatestDialog());
        // Reset first, so that isFinishing after the cancel shows that the cancel itself finished
        // the activity.
        ReflectionHelpers.setField(activity, "mFinished", false);
        share.cancel();
        settle();
        // Cancelling the share prompt counts one refusal: 0 becomes 1.
        assertEquals(1, settings().getInt("JGpJFnI7XN", 0));
        assertTrue(activity.isFinishing());

        // With every counter used up, back finishes at once.
        settings().edit().putInt("JGpJFnI7XN", 2).commit();
        MainActivity other = start();
        // The pick is random, so 60 presses that each finish at once make a lucky pass unlikely.
        for (int i = 0; i < 60; i++) {
            ReflectionHelpers.setField(other, "mFinished", false);
            other.onBackPressed();
            assertTrue(other.isFinishing());
            assertFalse(other.exitPromptState.z);
        }
    }

    @Test
    public void exitPromptsCountTheirRefusals() {
        // Rating at 5 and share at 2 leave only the upsell.
        settings().edit().putInt("IvzZVg5hHh", 5).putInt("JGpJFnI7XN", 2).commit();
        MainActivity activity = start();
        Dialog upsell = exitPrompt(activity);
        assertTrue(upsell instanceof ConfirmDialog && ((ConfirmDialog) upsell).mode == 0);
        // "Later" counts a refusal (0 to 1) and finishes the activity.
        click(upsell, R.id.upgrade_prompt_later);
        assertEquals(1, settings().getInt("z2NKvXnCCV", 0));
        assertTrue(activity.isFinishing());
        activity = start();
        // Choosing "upgrade" opens the purchase screen and leaves the refusal count at 1.
        click(exitPrompt(activity), R.id.upgrade_prompt_upgrade);
        assertEquals(PurchaseActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(1, settings().getInt("z2NKvXnCCV", 0));

        // Within 12 h of the last app-open ad, the ad tip shows instead.
        settings().edit().putLong("YqOrpy3lKX", System.currentTimeMillis() - 3600 * 1000L).commit();
        activity = start();
        Dialog tip = exitPrompt(activity);
        assertTrue(tip instanceof AdTipDialog);
        click(tip, R.id.ad_tip_close);
        // Closing the ad tip counts as an upsell refusal: 1 becomes 2.
        assertEquals(2, settings().getInt("z2NKvXnCCV", 0));
        assertTrue(activity.isFinishing());

        // Upsell used up and rating reset to 0; the share counter is still 2, so only rating can
        // be picked.
        settings().edit().putInt("z2NKvXnCCV", 5).putInt("IvzZVg5hHh", 0).commit();
        Dialog rating = exitPrompt(start());
        assertTrue(rating instanceof AlertDialog);
        rating.cancel();
        settle();
        assertEquals(1, settings().getInt("IvzZVg5hHh", 0));
        // Cancelling the rating stores the time it was shown, which the next start checks.
        assertTrue(settings().getLong("VHFrou8NLQ", 0L) > 0L);
        // Shown within the last two days: the rating pick shows nothing.
        MainActivity later = start();
        Dialog last = ShadowDialog.getLatestDialog();
        // Same presses as exitPrompt, but written out because no new dialog is expected here, and
        // exitPrompt would fail on that.
        for (int i = 0; i < 300 && !later.exitPromptState.z; i++) {
            ReflectionHelpers.setField(later, "mFinished", false);
            later.onBackPressed();
        }
        settle();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void restoreMakesOwnedPremiumProductsPremium() {
        // The premium product id is not first in the list; restore must find it anywhere in it.
        BillingClientImpl.registerOwnedPurchase("subs", new Purchase(Arrays.asList("other", "usb_blocker_subscription"), "token"));
        MainActivity activity = start();
        assertTrue(activity.premiumState.isPremium());
        assertNull(activity.interstitialAdHelper); // no consent or ads for premium users
    }

    @Test
    public void restoreWithoutPremiumProductEndsPremiumAndRunsConsentAndAds() {
        premium();
        // Removes the lifetime purchase that premium() registered, so only an unrelated product is
        // owned.
        BillingClientImpl.clearRegistered();
        BillingClientImpl.registerOwnedPurchase("inapp", new Purchase(Arrays.asList("other"), "token"));
        // The saved premium flag says premium, but restore overrides it with what is owned.
        MainActivity activity = start();
        assertFalse(activity.premiumState.isPremium());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.upgrade_banner).getVisibility());
        assertNotNull(activity.interstitialAdHelper);
        // The helper exists, but no interstitial ad has loaded yet.
        assertNull(activity.interstitialAdHelper.interstitialAd);
        assertNotNull(activity.appOpenAdLoader);
        assertNull(nextStarted(activity)); // no update flow
    }
}
