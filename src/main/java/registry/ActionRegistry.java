package registry;

import android.app.Activity;
import android.content.ClipDescription;
import android.net.Uri;

import app.listeners.MainHolder;
import app.listeners.MainRunnable;
import helpers.ValueHolder;
import quavotro.usb.blocker.ui.activities.MainActivity;

/**
 * One class for the app's registries (an R8 merge picked by kind): the service state flags, the
 * product ids (kind 25), the consent request of the main screen, a to-string helper (kind 26) and
 * the input-content holder used below API 25 (kind 11).
 */
public final class ActionRegistry {
    /** Set while KeyBlockerService is connected. */
    public static boolean serviceRunning;
    public static boolean serviceEnabled;
    public static boolean featureEnabled;
    /** Set while KeyBlockerService has UsbEventReceiver registered. */
    public static boolean receiverRegistered;
    /** Ads may be requested; stays false, no ad is loaded here. */
    public static boolean adsEnabled;

    public final int kind;
    public Object niv;
    public Object siv;
    public Object biv;
    public Object basicSkus;
    public Object subscriptionSkus;
    public Object premiumSkus;
    public Object activity;
    public String name;
    public ValueHolder head;
    public ValueHolder tail;

    public ActionRegistry(int kind) {
        this.kind = kind;
        if (kind == 25) {
            niv = basicSkus = new String[]{"usb_blocker_lifetime"};
            siv = subscriptionSkus = new String[]{"usb_blocker_subscription"};
            biv = premiumSkus = new String[]{"usb_blocker_lifetime_offer"};
        }
    }

    public ActionRegistry(Activity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public ActionRegistry(String name, int kind) {
        this.kind = kind;
        this.name = name;
        this.head = this.tail = new ValueHolder(23, false);
    }

    public ActionRegistry(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
    }

    /** The main screen's consent request is settled: its ads are set up (MainRunnable's ad kind). */
    public void resume(MainHolder holder) {
        MainActivity main = holder.activity;
        main.runOnUiThread(new MainRunnable(main, 3));
    }

    @Override
    public String toString() {
        if (kind != 26) return super.toString();
        ValueHolder first = head.next;
        return name + "{" + (first == null ? "" : first.toString()) + "}";
    }
}
