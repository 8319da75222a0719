package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the logs screen (R.layout.activity_logs).
 */
public final class ActivityLogsBinding {
    public final LinearLayout root;
    public final ImageView selectAllButton;
    public final ImageView closeButton;
    public final ImageView deleteButton;
    public final FrameLayout container;
    public final LinearLayout selectionBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView selectionCount;

    /**
     * Arguments follow field order. Three buttons share ImageView, so swapping them compiles but
     * wires the wrong actions.
     */
    public ActivityLogsBinding(LinearLayout root, ImageView selectAllButton, ImageView closeButton, ImageView deleteButton,
            FrameLayout container, LinearLayout selectionBar, RecyclerView recyclerView, MaterialToolbar toolbar,
            TextView selectionCount) {
        this.root = root;
        this.selectAllButton = selectAllButton;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.container = container;
        this.selectionBar = selectionBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.selectionCount = selectionCount;
    }
}
