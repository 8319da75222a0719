/*
 * Lists stored logs and offers a selection mode for deleting them. onCreate checks every required
 * view, wraps the views in a binding and builds a loading overlay and an empty-list placeholder.
 * It then shows the overlay, starts a LogsLoader on a new thread, and attaches click and scroll
 * listeners that are each given this activity. Those listeners and the selection callbacks share
 * the public fields selectionMode, adapter, binding, firstVisiblePosition and placeholderHolder.
 * onCreate does not assign the adapter, so updateSelectionCount, updateEmptyView and a back press
 * in selection mode need it set first.
 */
package quavotro.usb.blocker.ui.activities;

import actionbar.BarController;

import databinding.ActivityLogsBinding;

import viewcompat.ViewInsets;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.language.ConfirmDialog;
import app.listeners.LogsClickListener;
import app.listeners.LogsConfirmListener;
import app.listeners.LogsLoader;
import app.listeners.LogsScrollListener;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.appbar.MaterialToolbar;

import compat.BaseActivity;

import app.eventstore.PremiumManager;

import insets.InsetsHandler;


import callbacks.PagingListener;
import callbacks.SelectionListener;

import v4.LogsAdapter;
import quavotro.usb.blocker.R;

public class LogsActivity extends BaseActivity
        implements
        SelectionListener,
        PagingListener {

    /**
     * Holds the placeholder text view and the container that updateEmptyView adds it to or removes
     * it from.
     */
    public PremiumManager placeholderHolder;
    /**
     * True while the selection bar is showing; onBackPressed and exitSelectionMode read it, and
     * here only exitSelectionMode clears it.
     */
    public boolean selectionMode = false;
    public LogsAdapter adapter;
    /**
     * Created in onCreate only after every view has been found; every other method reaches its
     * views through it.
     */
    public ActivityLogsBinding binding;
    /** The list's first visible row, recorded by LogsScrollListener. */
    public int firstVisiblePosition;

    // shown while the logs load
    public B1_2 loadingOverlay;

    // update selection count
    public final void updateSelectionCount() {
        // The text is the count, a space and the suffix; for example, 3 selected items with the
        // suffix "selected" give "3 selected".
        binding.selectionCount.setText(adapter.getSelectedCount() + " " + getString(R.string.selected_suffix));
    }

    /**
     * Back first leaves selection mode by clearing the adapter's selection and hiding the bar, and
     * only a second back leaves the screen.
     */
    @Override
    public final void onBackPressed() {
        // in selection mode? turn selection mode off
        if (selectionMode) {
            // empty the list
            adapter.clearSelection();

            // empty view
            exitSelectionMode();
        } else
            // return to the parent activity
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflating the layout
        View view = getLayoutInflater().inflate(R.layout.activity_logs, null, false);
        // missingId is set before each lookup, so the failure path names the first view the layout
        // lacks; the nine views go into the binding only once every lookup has succeeded.
        int missingId = R.id.logs_select_all;
        ImageView selectAllButton = (ImageView) ViewBindings.findChildViewById(view, R.id.logs_select_all);
        if (selectAllButton != null) {
            missingId = R.id.logs_close_selection;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.logs_close_selection);
            if (closeButton != null) {
                missingId = R.id.logs_delete_selected;
                ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, R.id.logs_delete_selected);
                if (deleteButton != null) {
                    missingId = R.id.content_layout;
                    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                    if (container != null) {
                        missingId = R.id.logs_selection_bar;
                        LinearLayout selectionBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.logs_selection_bar);
                        if (selectionBar != null) {
                            // The cast assumes the layout's top view is a LinearLayout; it becomes
                            // binding.root and the content view.
                            LinearLayout root = (LinearLayout) view;
                            missingId = R.id.logs_list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.logs_list);
                            if (recyclerView != null) {
                                missingId = R.id.logs_toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.logs_toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.logs_selected_count;
                                    TextView selectionCount = (TextView) ViewBindings.findChildViewById(view, R.id.logs_selected_count);
                                    if (selectionCount != null) {
                                        binding = new ActivityLogsBinding(root, selectAllButton, closeButton,
                                                deleteButton, container, selectionBar, recyclerView, toolbar,
                                                selectionCount);
                                        setContentView(root);

                                        // applying the insets
                                        LinearLayout bindingRoot = binding.root;
                                        InsetsHandler insetsHandler = new InsetsHandler(13);
                                        ViewInsets.setOnApplyInsetsListener(bindingRoot, insetsHandler);

                                        // setting the toolbar
                                        setSupportActionBar(binding.toolbar);

                                        // configuring the action bar
                                        BarController actionBar = getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.setHomeAsUpEnabled(true);
                                            actionBar.applyDisplayOptions();
                                        }

                                        // initializing the views
                                        FrameLayout loadingContainer = binding.container;
                                        String loadingText = getResources().getString(R.string.loading);
                                        // The loading overlay and the placeholder both use the
                                        // same content frame as their container, so both appear in
                                        // the same area over the list.
                                        this.loadingOverlay = new B1_2(this, loadingContainer, loadingText);

                                        FrameLayout placeholderContainer = binding.container;
                                        String placeholderText = getResources().getString(R.string.logs_empty);
                                        // The holder is filled field by field and stored in
                                        // placeholderHolder only after its view is fully set up.
                                        PremiumManager holder = new PremiumManager();
                                        holder.container = placeholderContainer;
                                        // Converts dp to pixels, so on a display
                                        // with density 2.0, 10 dp becomes 20 px and 20 dp becomes
                                        // 40 px. The 20 dp value is used for all margins and for
                                        // the side padding.
                                        int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F,
                                                getResources().getDisplayMetrics());
                                        int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F,
                                                getResources().getDisplayMetrics());
                                        // Wrap content in both directions, centred, so the
                                        // placeholder sits in the middle of the container.
                                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                                FrameLayout.LayoutParams.WRAP_CONTENT);
                                        params.gravity = Gravity.CENTER;
                                        params.setMargins(horizontalPadding, horizontalPadding, horizontalPadding,
                                                horizontalPadding);
                                        TextView placeholderView = new TextView(this);
                                        holder.view = placeholderView;
                                        placeholderView.setPadding(horizontalPadding, verticalPadding,
                                                horizontalPadding, verticalPadding);
                                        placeholderView.setBackgroundResource(R.drawable.logs_placeholder_background);
                                        placeholderView.setText(placeholderText);
                                        placeholderView.setGravity(Gravity.CENTER);
                                        // The size is given in dip rather than sp, so the
                                        // placeholder text ignores the user's font scale setting.
                                        placeholderView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                                        placeholderView.setTextColor(getResources().getColor(R.color.logs_placeholder_text));
                                        placeholderView.setLayoutParams(params);
                                        placeholderHolder = holder;

                                        // setting recycler view
                                        binding.recyclerView.setHasFixedSize(true);
                                        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                                        binding.recyclerView.setLayoutManager(layoutManager);

                                        // showing progress bar
                                        if (!this.loadingOverlay.z) {
                                            binding.recyclerView.setVisibility(View.INVISIBLE);
                                            B1_2 overlay = this.loadingOverlay;
                                            View overlayView = (LinearLayout) overlay.B;
                                            if (overlayView.getParent() != null) {
                                                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                                            }
                                            ((FrameLayout) overlay.A).addView(overlayView);
                                            overlay.z = true;
                                        }

                                        // loading the data on background
                                        LogsLoader loader = new LogsLoader(this, 0);
                                        // Loading runs on a plain new thread, so onCreate returns
                                        // without waiting; nothing here joins or cancels that
                                        // thread.
                                        new Thread(loader).start();

                                        // The three buttons share one listener class and are told
                                        // apart by the ints 0, 1 and 2.
                                        binding.closeButton
                                                .setOnClickListener(new LogsClickListener(this, 0));

                                        binding.deleteButton
                                                .setOnClickListener(new LogsClickListener(this, 1));

                                        binding.selectAllButton
                                                .setOnClickListener(new LogsClickListener(this, 2));

                                        // The scroll listener gets the same layout manager that
                                        // the list uses, so it reads positions from the list's own
                                        // layout.
                                        binding.recyclerView
                                                .addOnScrollListener(new LogsScrollListener(this, layoutManager));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // reporting the first view that the layout lacks
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // getting the menu
        getMenuInflater().inflate(R.menu.menu_logs, menu);

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through this class's onBackPressed, so the toolbar arrow also leaves selection
        // mode before it leaves the screen. Delete-all only opens a confirm dialog, and its
        // listener acts on the answer. The returned value is always super's.
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();
        else if (item.getItemId() == R.id.action_delete_all)
            new ConfirmDialog(this,
                    getResources().getString(R.string.delete_all_title),
                    getResources().getString(R.string.delete_all_message),
                    new LogsConfirmListener(this, 0)).show();

        return super.onOptionsItemSelected(item);
    }

    /* adding the mockup view when the list is empty
     * and removing it if there's data */
    public final void updateEmptyView() {
        // With items present, the placeholder is removed from the container, which does nothing if
        // it was not there. With none, it is detached from any parent first, so adding it again
        // never throws and never adds it twice.
        if (adapter.items.size() > 0) {
            PremiumManager holder = placeholderHolder;
            TextView tv = (TextView) holder.view;
            // remove mockup view
            ((FrameLayout) holder.container).removeView(tv);
        } else {
            PremiumManager holder = placeholderHolder;
            View tv = (TextView) holder.view;
            // remove mockup view if it exists before
            if (tv.getParent() != null)
                ((ViewGroup) tv.getParent()).removeView(tv);

            // add mockup view
            ((FrameLayout) holder.container).addView(tv);
        }
    }

    // cancel the selection mode
    public final void exitSelectionMode() {
        // Does nothing outside selection mode. A 200 ms fade from full to zero alpha is set on the
        // bar before the bar is hidden, and the toolbar is made visible again; the flag is cleared
        // last.
        if (selectionMode) {
            // setting the out anim
            Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(200L);
            binding.selectionBar
                    .setAnimation(fadeOut);

            // hide the selection mode
            binding.selectionBar
                    .setVisibility(View.INVISIBLE);

            // show toolbar
            binding.toolbar
                    .setVisibility(View.VISIBLE);

            // turn selection mode off
            selectionMode = false;
        }
    }

}
