package quavotro.usb.blocker.ui.activities;

import viewcompat.ViewInsets;

import windowcompat.WindowLayout;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.l_2;
import androidx.activity.m_2;
import androidx.activity.n_2;
import androidx.activity.o_2;
import androidx.activity.p_2;
import androidx.activity.y_2;
import androidx.activity.z_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

    public final static int DEFAULT_VALUE = 0;
    /**
     * Index into fragments of the page shown now; showFragment reads it, so it must stay between 0
     * and 2.
     */
    public int currentIndex = DEFAULT_VALUE;
    public ArrayList fragments;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enable edge to edge
        UnaryFunction darkModeCheck = y_2.A;
        z_2 statusBarStyle = new z_2(0, 0, darkModeCheck);
        int darkScrim = l_2.b;
        int navigationScrim = l_2.a;
        z_2 navigationBarStyle = new z_2(navigationScrim, darkScrim, darkModeCheck);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // Each bar's style depends on whether the resources report dark mode, so both are read
        // from the decor view before styling.
        boolean statusBarDark = (Boolean) darkModeCheck.apply(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) darkModeCheck.apply(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        // The styling helper is picked by API level: one for 29 and up, one for 26 to 28, one for
        // older versions.
        p_2 edgeToEdge = sdk >= Build.VERSION_CODES.Q ? new o_2() : sdk >= Build.VERSION_CODES.O ? new n_2() : new m_2();
        Window window = getWindow();
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);

        // inflating the layout
        View view = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // missingId always holds the ID being checked next, so the exception names the first view
        // the layout lacks. Both image views are only checked for presence.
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
                            setContentView((CoordinatorLayout) view);

                            // system ui
                            if (sdk < Build.VERSION_CODES.R)
                                // noinspection deprecation
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            else
                                WindowLayout.extendIntoSystemBars(getWindow());

                            // applying the insets
                            InsetsHandler insetsHandler = new InsetsHandler(12);
                            ViewInsets.setOnApplyInsetsListener(content, insetsHandler);

                            // adding fragments
                            fragments = new ArrayList<>();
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
        // Replaces whatever is in the frame checked above with the fragment at currentIndex,
        // fading between them.
        androidx.fragment.app.D_2 fm = getFragmentManagerCompat();
        // replacing the current fragment with new one
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.b = android.R.anim.fade_in;
        transaction.c = android.R.anim.fade_out;
        // No pop animations are set, since the transaction never goes on the back stack.
        transaction.d = DEFAULT_VALUE;
        transaction.e = DEFAULT_VALUE;
        transaction.e(R.id.intro_fragment_host, (androidx.fragment.app.o_2) fragments.get(currentIndex), null, 2);
        // Guards against committing a transaction already marked for the back stack.
        if (transaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        // Commits the transaction; the flag passed is false.
        transaction.d(false);
    }
}
