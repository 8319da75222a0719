package quavotro.usb.blocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Base of the Robolectric tests: frames come only as the clock moves (endless animations). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }
}
