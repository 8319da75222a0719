package quavotro.usb.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import quavotro.usb.blocker.ui.activities.AboutActivity;
import quavotro.usb.blocker.ui.activities.IntroActivity;
import quavotro.usb.blocker.ui.activities.MainActivity;

/** The intro's three pages with Next (ClickHandler kind 5) and the about screen. */
public class IntroAboutTest extends AppTest {
    /** The title line of the page that the fragment host shows. */
    static String page(IntroActivity intro) {
        ViewGroup host = intro.findViewById(R.id.intro_fragment_host);
        // Exactly one page is hosted at a time, and its title is the second child of the page's
        // root.
        assertEquals(1, host.getChildCount());
        return ((TextView) ((ViewGroup) host.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    @Test
    public void nextWalksThePagesThenEndsTheFirstRun() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(intro.getString(R.string.intro_page_one_title), page(intro));
        intro.findViewById(R.id.intro_next).performClick();
        assertEquals(intro.getString(R.string.intro_page_two_title), page(intro));
        intro.findViewById(R.id.intro_next).performClick();
        assertEquals(intro.getString(R.string.intro_page_three_title), page(intro));
        // On the last page the first-run flag is still unset and the intro is still open; only the
        // next Next ends the first run.
        assertFalse(prefs().getBoolean("QsRNPQxrgF", false));
        assertFalse(intro.isFinishing());

        intro.findViewById(R.id.intro_next).performClick();
        assertTrue(prefs().getBoolean("QsRNPQxrgF", false));
        // The intro hands over to the main screen and finishes itself, so back does not return to
        // it.
        assertEquals(MainActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aboutShowsItsTitleLinkAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_title)).getText().toString());

        about.findViewById(R.id.about_link).performClick();
        Intent link = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=quavotro.usb.blocker", link.getDataString());

        // Still open before the up arrow is pressed, so the finish below comes from that press.
        assertFalse(about.isFinishing());
        idle(100); // the framework's toolbar action bar takes the up arrow once its menu is prepared, a frame on
        pressNavigation(about.findViewById(R.id.about_toolbar));
        assertTrue(about.isFinishing());
    }
}
