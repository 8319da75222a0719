package quavotro.usb.blocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import quavotro.usb.blocker.ui.activities.MainActivity;

/** Starts the app on Robolectric as its host: `mvn -q test-compile exec:java`. Not a test. */
public final class Launcher {
    public static void main(String[] args) {
        // Running Screen through JUnit gives it the Robolectric environment; the exit code follows
        // the result.
        Result result = JUnitCore.runClasses(Screen.class);
        // Full stack traces are printed because a run outside a test report shows nothing else.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void run() throws Exception {
            // Frames come only as the clock moves on: the main screen's endless animations would
            // otherwise keep the looper busy for ever.
            ShadowChoreographer.setPaused(true);
            Activity top = Robolectric.buildActivity(MainActivity.class).setup().get();
            // What the shown activity starts comes on top, in the order it was started (Robolectric
            // hands back the newest first), as the system would start it.
            for (List<Intent> started = new ArrayList<>(); ; started.clear()) {
                for (Intent next; (next = shadowOf(top.getApplication()).getNextStartedActivity()) != null; ) {
                    started.add(0, next);
                }
                // Stops once the newest activity has started nothing more.
                if (started.isEmpty()) {
                    break;
                }
                for (Intent next : started) {
                    // Each activity is built with its own intent so its extras reach it, and the
                    // last one built becomes top. Only explicit intents can be followed, because
                    // the class comes from the component name.
                    top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
            }
            // Six seconds on, as a user would look: past the purchase screen's 5 s loading overlay.
            // In steps, so that the frames (layout passes) between them run as on a device.
            for (int step = 0; step < 60; step++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            System.out.println("Screen: " + top.getClass().getSimpleName());
            View root = top.getWindow().getDecorView();
            printTexts(root);
            // max(1, …) keeps a view that was never laid out from giving createBitmap a zero size,
            // which it rejects.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory: the project root when run
            // through Maven.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        }

        private static void printTexts(View view) {
            // Invisible or gone views are skipped together with all their children, so only what a
            // user could see is printed.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Empty texts are left out.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
