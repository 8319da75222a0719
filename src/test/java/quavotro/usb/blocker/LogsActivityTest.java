package quavotro.usb.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import adapters.LogsAdapterTask;
import androidx.recyclerview.widget.RecyclerView;
import app.list.ListItemViewHolder;
import app.logs.database.LogEntry;
import app.logs.database.LogsInsertRunner;
import app.logs.database.LogsQueryRunner;
import quavotro.usb.blocker.ui.activities.LogsActivity;

/**
 * The logs screen against the app's real database. Rows go in through the app's runners, and a
 * transaction held by the test stops the app's threads at chosen points.
 */
public class LogsActivityTest extends AppTest {

    private static void insert(String command, boolean read) {
        LogEntry entry = new LogEntry();
        entry.command = command;
        // The seconds digit is the command's length: "cmd0" gives 01/02/2024 10:00:04, and "cmd12"
        // gives 10:00:05.
        entry.timeAndDate = "01/02/2024 10:00:0" + command.length();
        entry.isRead = read;
        LogsAdapterTask.runOnDatabase(context(), new LogsInsertRunner(0, entry));
    }

    private static LogsActivity open() throws InterruptedException {
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class).setup().get();
        settle(() -> !activity.loadingOverlay.z);
        return activity;
    }

    private static RecyclerView list(LogsActivity activity) {
        return activity.findViewById(R.id.logs_list);
    }

    private static ListItemViewHolder row(LogsActivity activity, int position) {
        return (ListItemViewHolder) list(activity).holders.get(position);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // The "|" after each text keeps neighbouring texts apart, so an exact match proves
            // both which texts appear and how many.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The app's own connection to app_database: while the test holds a transaction on it, the app's threads wait. */
    private static SQLiteDatabase database() {
        return sqlite.DatabaseConnection.open(context().getDatabasePath("app_database").getPath()).db;
    }

    /** Confirms the dialog; the delete thread waits for the database until the screen has done its part. */
    private static void confirm() {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive).performClick();
            // One 20 ms step, so the screen's posted part runs before the transaction ends.
            idle(20);
        } finally {
            // Ended without setTransactionSuccessful, so the test writes nothing; the transaction
            // only held the database.
            db.endTransaction();
        }
    }

    @Test
    public void listShowsRowsAndScrollsToFirstUnread() throws Exception {
        for (int i = 0; i < 20; i++) {
            // Rows 0 to 9 are read and 10 to 19 unread, so the list should open on row 10.
            insert("cmd" + i, i < 10);
        }
        // the loader waits for the database while the test holds it: the loading overlay shows
        SQLiteDatabase db = database();
        db.beginTransaction();
        LogsActivity activity = Robolectric.buildActivity(LogsActivity.class).setup().get();
        // Captured while the loader is blocked, when the only text is the loading label.
        String loading = texts(activity.findViewById(R.id.content_layout));
        assertEquals(View.INVISIBLE, list(activity).getVisibility());
        // Releasing the database lets the loader finish.
        db.endTransaction();
        settle(() -> !activity.loadingOverlay.z);
        assertEquals(activity.getString(R.string.loading) + "|", loading);
        RecyclerView list = list(activity);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(20, list.rows.getChildCount());
        assertEquals("cmd0", row(activity, 0).titleView.getText().toString());
        // The seconds are 04 because "cmd0" has four characters.
        assertEquals("01/02/2024 10:00:04", row(activity, 0).subtitleView.getText().toString());
        assertEquals(View.INVISIBLE, row(activity, 9).iconView.getVisibility());
        assertEquals(View.VISIBLE, row(activity, 10).iconView.getVisibility());
        // The first unread row is at the top.
        assertEquals(10, list.layoutManager.findFirstVisibleItemPosition());
        assertFalse(texts(activity.findViewById(R.id.content_layout)).contains(activity.getString(R.string.logs_empty)));
    }

    @Test
    public void listOnScreenIsReadAndScrollingDownMarksRowsRead() throws Exception {
        for (int i = 0; i < 3; i++) {
            insert("cmd" + i, false);
        }
        // All three rows are on screen at once, and opening the screen marks them read.
        open();
        settle(() -> rows().stream().allMatch(entry -> entry.isRead));
        // Opened again, the rows come back without the unread icon.
        LogsActivity reopened = open();
        for (int i = 0; i < 3; i++) {
            assertEquals(View.INVISIBLE, row(reopened, i).iconView.getVisibility());
        }
        LogsAdapterTask.runOnDatabase(context(), new LogsQueryRunner(3));

        for (int i = 0; i < 30; i++) {
            insert("cmd" + i, false);
        }
        LogsActivity activity = open();
        RecyclerView list = list(activity);
        // Waits in both wall time and looper clock, so any marking started before the scroll would
        // have landed before the check.
        Thread.sleep(200);
        settle();
        assertTrue(rows().stream().noneMatch(entry -> entry.isRead));
        // The second row's top is the height of one row.
        int rowHeight = list.rows.getChildAt(1).getTop();
        list.scrollTo(0, rowHeight * 3);
        list.scrollTo(0, rowHeight * 6);
        settle(() -> row(activity, 3).iconView.getVisibility() == View.INVISIBLE);
        List<LogEntry> rows = rows();
        assertTrue(rows.get(0).isRead && rows.get(3).isRead);
        assertFalse(rows.get(4).isRead);
        assertEquals(View.VISIBLE, row(activity, 4).iconView.getVisibility());
        // the end of the list: every row is read
        list.scrollTo(0, list.rows.getHeight());
        // Waits for row 4 because it is the first row still unread after the scrolls above.
        settle(() -> row(activity, 4).iconView.getVisibility() == View.INVISIBLE);
        assertTrue(rows().get(29).isRead);
    }

    @Test
    public void deleteSelectedRemovesOnlyThose() throws Exception {
        for (int i = 0; i < 4; i++) {
            insert("cmd" + i, false);
        }
        LogsActivity activity = open();
        // The long press on row 1 enters selection mode and selects that row; the tap on row 3
        // then only toggles it.
        row(activity, 1).rowLayout.performLongClick();
        assertTrue(activity.selectionMode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logs_selection_bar).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.logs_toolbar).getVisibility());
        row(activity, 3).rowLayout.performClick();
        assertEquals("2 selected", ((TextView) activity.findViewById(R.id.logs_selected_count)).getText().toString());
        activity.findViewById(R.id.logs_delete_selected).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_selected_title), ((TextView) dialog.findViewById(R.id.confirm_title)).getText().toString());
        assertEquals("Delete the 2 selected logs?", ((TextView) dialog.findViewById(R.id.confirm_message)).getText().toString());
        confirm();
        // Two rows are left once the delete and the reload have reached the list.
        settle(() -> list(activity).rows.getChildCount() == 2);
        List<String> left = new ArrayList<>();
        for (LogEntry entry : rows()) {
            left.add(entry.command);
        }
        // Rows 1 and 3 are gone, and the rest keep their order.
        assertEquals(List.of("cmd0", "cmd2"), left);
        assertEquals("cmd2", row(activity, 1).titleView.getText().toString());
        // Deleting also leaves selection mode.
        assertFalse(activity.selectionMode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logs_toolbar).getVisibility());
    }

    @Test
    public void selectAllCloseAndBack() throws Exception {
        for (int i = 0; i < 3; i++) {
            insert("cmd" + i, false);
        }
        LogsActivity activity = open();
        row(activity, 0).rowLayout.performLongClick();
        activity.findViewById(R.id.logs_select_all).performClick();
        assertEquals("3 selected", ((TextView) activity.findViewById(R.id.logs_selected_count)).getText().toString());
        activity.findViewById(R.id.logs_close_selection).performClick();
        assertFalse(activity.selectionMode);
        assertEquals(0, activity.adapter.getSelectedCount());
        row(activity, 2).rowLayout.performLongClick();
        // In selection mode, back leaves selection mode instead of closing the screen.
        activity.onBackPressed();
        assertFalse(activity.selectionMode);
        assertFalse(activity.isFinishing());
        // all rows selected: the whole table goes
        row(activity, 0).rowLayout.performLongClick();
        activity.findViewById(R.id.logs_select_all).performClick();
        activity.findViewById(R.id.logs_delete_selected).performClick();
        confirm();
        settle(() -> rows().isEmpty() && list(activity).rows.getChildCount() == 0);
        // Out of selection mode, back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAllEmptiesTableAndShowsEmptyState() throws Exception {
        insert("cmd0", false);
        insert("cmd1", true);
        LogsActivity activity = open();
        ((Toolbar) activity.findViewById(R.id.logs_toolbar)).getMenu().performIdentifierAction(R.id.action_delete_all, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.delete_all_message), ((TextView) dialog.findViewById(R.id.confirm_message)).getText().toString());
        confirm();
        settle(() -> rows().isEmpty());
        assertEquals(0, list(activity).rows.getChildCount());
        FrameLayout content = activity.findViewById(R.id.content_layout);
        assertTrue(texts(content).contains(activity.getString(R.string.logs_empty)));
        // opened on an empty table: only the empty state
        assertEquals(activity.getString(R.string.logs_empty) + "|", texts(open().findViewById(R.id.content_layout)));
    }

    @Test
    public void validationFailsOnTableOfAnotherShape() {
        // The test writes the database file itself, at the app's path, before the app opens it.
        context().getDatabasePath("app_database").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context().getDatabasePath("app_database"), null);
        // A logs table with other columns at version 1: opening it through the app must fail with
        // Room's integrity message.
        db.execSQL("CREATE TABLE logs (id INTEGER PRIMARY KEY, command TEXT)");
        db.setVersion(1);
        db.close();
        try {
            // The first open of the database in this test, so the check happens here.
            rows();
            fail("opened a logs table of another shape");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Room cannot verify the data integrity"));
        }
    }
}
