/*
 * Runs a three-page intro. onCreate sets the window to draw edge to edge behind transparent system
 * bars, then inflates the layout and checks its required views. It fills fragments with three
 * pages in order and shows the one at currentIndex. showFragment reads the shared fields fragments
 * and currentIndex, so fragments must be filled and currentIndex must stay between 0 and 2 before
 * any call. The next button gets a click handler that is given this activity.
 */
package quavotro.usb.blocker.ui.activities;

import viewcompat.ViewInsets;

import windowcompat.WindowLayout;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi23;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.DarkModeDetector;
import androidx.activity.SystemBarStyle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import compat.BaseActivity;

import clicks.ClickHandler;

import functions.UnaryFunction;

import insets.InsetsHandler;

import java.util.ArrayList;

import intro.FirstIntroFragment;
import intro.SecondIntroFragment;
import intro.ThirdIntroFragment;
import quavotro.usb.blocker.R;

public class IntroActivity extends BaseActivity {

    /**
     * Zero serves both as the first page index and as the resource id passed for the two pop
     * animations in showFragment.
     */
    public final static int DEFAULT_VALUE = 0;
    public int currentIndex = DEFAULT_VALUE;
    public ArrayList<Fragment> fragments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enable edge to edge
        UnaryFunction darkModeCheck = DarkModeDetector.DEFAULT;
        SystemBarStyle statusBarStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, darkModeCheck);
        int darkScrim = EdgeToEdge.DEFAULT_DARK_SCRIM;
        int navigationScrim = EdgeToEdge.DEFAULT_LIGHT_SCRIM;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(navigationScrim, darkScrim, darkModeCheck);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // The same detector is run twice, each time on the decor view's resources; each flag tells
        // the edge-to-edge setup whether that bar should be treated as dark.
        boolean statusBarDark = (Boolean) darkModeCheck.apply(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) darkModeCheck.apply(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        // Chooses the setup by API level: 29 and up, then 26 to 28, otherwise the 23 variant; for
        // example, on API 27 the 26 variant runs.
        EdgeToEdgeImpl edgeToEdge = sdk >= Build.VERSION_CODES.Q ? new EdgeToEdgeApi29() : sdk >= Build.VERSION_CODES.O ? new EdgeToEdgeApi26() : new EdgeToEdgeApi23();
        Window window = getWindow();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        // inflating the layout
        View view = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // missingId tracks the lookup in progress, so the thrown message names the first absent
        // view; the logo and decor views are only checked, not kept.
        int missingId = R.id.intro_next;
        View nextButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.intro_next);
        if (nextButton != null) {
            missingId = R.id.intro_logo;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.intro_logo) != null) {
                missingId = R.id.intro_decor;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.intro_decor) != null) {
                    missingId = R.id.content_layout;
                    LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                    if (content != null) {
                        missingId = R.id.intro_fragment_host;
                        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.intro_fragment_host) != null) {
                            // After the content view is set, the window is extended under the
                            // system bars, using the deprecated layout flags below API 30 and
                            // WindowLayout.extendIntoSystemBars from 30 on.
                            setContentView((CoordinatorLayout) view);

                            // system ui
                            if (sdk < Build.VERSION_CODES.R)
                                // noinspection deprecation
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            else
                                WindowLayout.extendIntoSystemBars(getWindow());

                            // applying the insets
                            InsetsHandler insetsHandler = new InsetsHandler(12);
                            // Only the content layout receives the insets listener; the
                            // coordinator root gets none here.
                            ViewInsets.setOnApplyInsetsListener(content, insetsHandler);

                            // adding fragments
                            fragments = new ArrayList<>();
                            // List order is page order, with index 0 as the first page;
                            // showFragment's get throws IndexOutOfBoundsException for any
                            // currentIndex outside 0 to 2.
                            fragments.add(new FirstIntroFragment());
                            fragments.add(new SecondIntroFragment());
                            fragments.add(new ThirdIntroFragment());

                            // showing the first fragment
                            showFragment();

                            // on clicking the next button
                            nextButton.setOnClickListener(new ClickHandler(5, this));
                            return;
                        }
                    }
                }
            }
        }
        // reporting the first view that the layout lacks
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // a method to add fragments
    public final void showFragment() {
        // Builds a fragment transaction by hand that puts the page at currentIndex into the host
        // frame, with a fade-in, a fade-out and zero pop animations.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // replacing the current fragment with new one
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.enterAnim = android.R.anim.fade_in;
        transaction.exitAnim = android.R.anim.fade_out;
        transaction.popEnterAnim = DEFAULT_VALUE;
        transaction.popExitAnim = DEFAULT_VALUE;
        transaction.doAddOp(R.id.intro_fragment_host, fragments.get(currentIndex), null, 2);
        if (transaction.addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        // Passing false commits like a plain commit, without allowing state loss, so calling this
        // after the activity's state is saved throws.
        transaction.commitInternal(false);
    }
}
