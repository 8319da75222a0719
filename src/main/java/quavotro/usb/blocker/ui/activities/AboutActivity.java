/*
 * Shows an about screen. onCreate inflates the layout and checks that the link frame, toolbar and
 * title exist. It then installs the toolbar with an up arrow, writes the version line and attaches
 * a click handler to the link frame. The toolbar's home item is routed to onBackPressed.
 * capitalizeWords is a standalone static helper that keeps no state.
 */
package quavotro.usb.blocker.ui.activities;

import actionbar.BarController;

import viewcompat.ViewInsets;

import clicks.ClickHandler;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import compat.BaseActivity;

import insets.InsetsHandler;

import quavotro.usb.blocker.R;

/**
 * An activity that shows some app and project's information.
 * */
public class AboutActivity extends BaseActivity {


    /**
     * Upper-cases the first letter at the start of the text or after any whitespace and copies
     * every other char unchanged; null or empty input comes back as given. A non-letter does not
     * use up the pending capital, so "1st place" becomes "1St Place". A hyphen does not reset it,
     * so "well-known fact" becomes "Well-known Fact".
     */
    public static String capitalizeWords(String text) {
        if (TextUtils.isEmpty(text)) return text;
        char[] charArray = text.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder capitalizedText = new StringBuilder();

        for (char c : charArray) {
            if (capitalizeNext && Character.isLetter(c)) {
                capitalizedText.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                capitalizedText.append(c);
            }
        }

        return capitalizedText.toString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflating the layout
        View view = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // missingId is moved forward before each lookup, so if a lookup returns null the exception
        // at the end names exactly that view; the nested checks stop at the first one that is
        // absent.
        int missingId = R.id.about_link;
        View clickFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.about_link);
        if (clickFrame != null) {
            missingId = R.id.about_toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.about_toolbar);
            if (toolbar != null) {
                missingId = R.id.about_title;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.about_title);
                if (titleText != null) {
                    LinearLayout root = (LinearLayout) view;
                    setContentView(root);

                    // applying the insets
                    InsetsHandler insetsHandler = new InsetsHandler(11);
                    ViewInsets.setOnApplyInsetsListener(root, insetsHandler);

                    // setting the toolbar
                    setSupportActionBar(toolbar);

                    // configuring the action bar
                    BarController actionBar = getSupportActionBar();
                    // The action bar can be null, so the up arrow is enabled only when it exists;
                    // pressing it reaches onOptionsItemSelected below.
                    if (actionBar != null) {
                        actionBar.setHomeAsUpEnabled(true);
                        actionBar.applyDisplayOptions();
                    }

                    // setting the title text
                    titleText.setText(getString(R.string.about_version_label) + " " + getString(R.string.about_version));

                    clickFrame.setOnClickListener(new ClickHandler(4, this));
                    return;
                }
            }
        }
        // reporting the first view that the layout lacks
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Home is mapped to onBackPressed, but the call still falls through to super, so the result
     * the menu system receives is always super's.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // if back button on the toolbar is pressed
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();

        // returning the item
        return super.onOptionsItemSelected(item);
    }
}
