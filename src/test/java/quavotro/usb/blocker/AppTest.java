package quavotro.usb.blocker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import adapters.LogsAdapterTask;
import app.logs.database.LogEntry;
import app.logs.database.LogsQueryRunner;

/** Base of the Robolectric tests: frames come only as the clock moves (endless animations). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PREFIX = "exampledev.usb.blocker.";

    @Before
    public void pauseFrames() {
        // Paused before every test, so that frames run only when idle moves the clock on.
        ShadowChoreographer.setPaused(true);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return context().getSharedPreferences("nFCLfol053", 0);
    }

    protected static SharedPreferences settings() {
        return context().getSharedPreferences("H8pgM2ZKLP", 0);
    }

    /** A later run: the first-run hand-over to intro and purchase is past, notifications are allowed. */
    protected static void laterRun() {
        prefs().edit().putBoolean("QsRNPQxrgF", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs what the main looper has queued: each view change holds posts back until the next frame. */
    protected static void settle() {
        // Ten 20 ms steps, 200 ms in all. Each step lets one frame run and releases what the
        // previous view change held back.
        for (int i = 0; i < 10; i++) {
            idle(20);
        }
    }

    /** Moves the clock on until what the app's own threads do has reached the screen. */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds: 10 s of looper clock and at least 5 s of wall time for the app's
        // threads. After that the test fails.
        for (int i = 0; i < 500; i++) {
            idle(20);
            if (done.getAsBoolean()) {
                // One more step once the condition holds, so the frame that shows the result also
                // runs.
                idle(20);
                return;
            }
            // A real sleep: background threads run on wall time, not on the paused looper clock.
            Thread.sleep(10);
        }
        fail("timed out");
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** Clicks the toolbar's navigation button (drawer toggle or up arrow). */
    protected static void pressNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, so this is right only while the navigation
            // button is the toolbar's only one.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    @SuppressWarnings("unchecked")
    protected static List<LogEntry> rows() {
        // Goes through the app's own database path, so the same schema check applies as in the app
        // (see the validation test).
        return (List<LogEntry>) LogsAdapterTask.runOnDatabase(context(), new LogsQueryRunner(1));
    }
}
