package quavotro.usb.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.language.LanguageDialog;
import quavotro.usb.blocker.ui.activities.AboutActivity;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;

/** The drawer menu (MultiDispatcher kind 10) and the language dialog it opens. */
public class DrawerTest extends AppTest {
    /**
     * The share text is checked only for ending with a space and then this page.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=quavotro.usb.blocker";
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void startMain() {
        // Past the first run, so setup shows the main screen instead of handing over to intro or
        // purchase.
        laterRun();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Opens the drawer with the toolbar's button, taps the item's row and checks the drawer closed again. */
    static void tap(MainActivity main, int itemId) {
        NavigationView nav = main.mainBinding.navigationView;
        pressNavigation(main.mainBinding.content.toolbar);
        assertEquals(View.VISIBLE, nav.getVisibility());
        CharSequence title = nav.getMenu().findItem(itemId).getTitle();
        // Rows are matched by the menu item's title text, not by id, so two items with the same
        // title would both be clicked.
        ViewGroup rows = nav.items;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().equals(title)) rows.getChildAt(i).performClick();
        }
        // Each tap has to leave the drawer closed, so the next tap starts from the same state.
        assertEquals(View.GONE, nav.getVisibility());
    }

    @Test
    public void eachItemEndsInItsScreenOrIntent() {
        tap(main, R.id.pro_version);
        // nextStarted takes one started intent per call, so every tap is checked before the next
        // one.
        assertEquals(PurchaseActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        tap(main, R.id.change_language);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LanguageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that the next tap reaches the drawer and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();

        tap(main, R.id.share_app);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + STORE));

        tap(main, R.id.rate);
        assertEquals("market://details?id=quavotro.usb.blocker", nextStarted(main).getDataString());
        // Rate also writes 6 under this settings key, and the test holds it to that value.
        assertEquals(6, settings().getInt("IvzZVg5hHh", 0));

        tap(main, R.id.more_app);
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", nextStarted(main).getDataString());

        tap(main, R.id.privacy);
        assertEquals("https://app-info.example/usb-blocker-privacy-policy.html", nextStarted(main).getDataString());

        tap(main, R.id.about);
        assertEquals(AboutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheStoreWebPage() {
        // No store app: only a browser answers the web page.
        shadowOf(main.getApplication()).checkActivities(true);
        // Only http is registered, so the market: link resolves to nothing while the web page
        // does.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        // Needed because implicit starts only match filters that carry CATEGORY_DEFAULT.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);
        tap(main, R.id.rate);
        // The filter takes http only, so this also pins the scheme of the fallback link.
        assertEquals("http://play.google.com/store/apps/details?id=quavotro.usb.blocker", nextStarted(main).getDataString());
    }

    LanguageDialog openLanguageDialog(MainActivity activity) {
        tap(activity, R.id.change_language);
        return (LanguageDialog) ShadowDialog.getLatestDialog();
    }

    static boolean marked(Dialog dialog, int checkId) {
        ImageView check = dialog.findViewById(checkId);
        // A row counts as marked only when its check shows language_checked; a check with no
        // drawable is unmarked.
        return check.getDrawable() != null && shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.language_checked;
    }

    @Test
    public void languageChoiceIsSavedAndAppliedOnRecreate() {
        LanguageDialog dialog = openLanguageDialog(main);
        // Nothing has been saved yet, so the default row is the marked one.
        assertTrue(marked(dialog, R.id.check_default));
        dialog.findViewById(R.id.row_german).performClick();
        dialog.findViewById(R.id.language_ok).performClick();
        // Saved on OK. The cancel test shows that a row click alone saves nothing.
        assertEquals("de", settings().getString("OLkWVZlmqw", null));
        assertFalse(dialog.isShowing());

        // OK asks for a recreate, and the new instance comes up in the saved language.
        MainActivity again = recreated(controller);
        assertNotSame(main, again);
        assertEquals("de", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void cancelDismissesWithoutSavingOrRecreating() {
        LanguageDialog dialog = openLanguageDialog(main);
        dialog.findViewById(R.id.row_french).performClick();
        dialog.findViewById(R.id.language_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(settings().getString("OLkWVZlmqw", null));
        // The same instance comes back, so no recreate was asked for.
        assertSame(main, recreated(controller));
    }

    @Test
    public void eachRowSavesItsCodeAndIsMarkedNextTime() {
        int[][] rows = {
                {R.id.row_default, R.id.check_default}, {R.id.row_english, R.id.check_english},
                {R.id.row_spanish, R.id.check_spanish}, {R.id.row_portuguese, R.id.check_portuguese},
                {R.id.row_hindi, R.id.check_hindi}, {R.id.row_german, R.id.check_german},
                {R.id.row_arabic, R.id.check_arabic}, {R.id.row_russian, R.id.check_russian},
                {R.id.row_indonesian, R.id.check_indonesian}, {R.id.row_japanese, R.id.check_japanese},
                {R.id.row_traditional_chinese, R.id.check_traditional_chinese},
                {R.id.row_hong_kong_chinese, R.id.check_hong_kong_chinese},
                {R.id.row_chinese, R.id.check_chinese}, {R.id.row_korean, R.id.check_korean},
                {R.id.row_french, R.id.check_french}, {R.id.row_persian, R.id.check_persian},
                {R.id.row_swedish, R.id.check_swedish}, {R.id.row_turkish, R.id.check_turkish},
                {R.id.row_italian, R.id.check_italian}};
        // In the same order as rows. The default row saves the literal language_default, not a
        // language code.
        String[] codes = {"language_default", "en", "es", "pt", "hi", "de", "ar", "ru", "in", "ja",
                "zh-TW", "zh-HK", "zh", "ko", "fr", "fa", "sv", "tr", "it"};
        for (int i = 0; i < rows.length; i++) {
            // Built and shown directly, without the drawer. No idle runs inside the loop, so the
            // recreate that OK asks for does not happen in it.
            LanguageDialog dialog = new LanguageDialog(main);
            dialog.show();
            dialog.findViewById(rows[i][0]).performClick();
            dialog.findViewById(R.id.language_ok).performClick();
            assertEquals(codes[i], settings().getString("OLkWVZlmqw", null));
            LanguageDialog next = new LanguageDialog(main);
            next.show();
            // Exactly one row, the one just saved, is marked. The message names the code being
            // checked.
            for (int[] row : rows) assertEquals(codes[i], row == rows[i], marked(next, row[1]));
            next.dismiss();
        }
    }

    /**
     * Runs the recreate the activity asked for. Robolectric's recreate ends by giving the new
     * window focus, which needs a drawn frame; frames wait for the clock here (AppTest), so that
     * last step fails in ActivityController after the new activity is already created and resumed.
     */
    static <T extends Activity> T recreated(ActivityController<T> controller) {
        T old = controller.get();
        // Up to 20 steps of 100 ms; stops as soon as the controller holds a new activity.
        for (int i = 0; i < 20 && controller.get() == old; i++) {
            try {
                idle(100);
            } catch (NullPointerException e) {
                // Only the NullPointerException raised under windowFocusChanged (frame 1 is the
                // calling method) is swallowed; any other one still fails the test.
                if (!"windowFocusChanged".equals(e.getStackTrace()[1].getMethodName())) throw e;
            }
        }
        return controller.get();
    }
}
