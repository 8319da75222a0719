package app.events;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of one activity layout. Every field is final and set once in the constructor.
 */
public final class ActivityBinding {
    public final AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final ImageView logoImage;
    public final ImageView avatarImage;
    public final LinearLayout containerLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final LinearLayout fourthRow;
    public final SwitchMaterial firstSwitch;
    public final SwitchMaterial secondSwitch;
    public final SwitchMaterial thirdSwitch;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Stores each reference as passed, with no null checks, so a missing view shows up only when
     * that field is first used.
     */
    public ActivityBinding(
            AppBarLayout appBar,
            MaterialButton actionButton,
            ImageView logoImage,
            ImageView avatarImage,
            LinearLayout containerLayout,
            FrameLayout contentFrame,
            LinearLayout firstRow,
            LinearLayout secondRow,
            LinearLayout thirdRow,
            LinearLayout fourthRow,
            SwitchMaterial firstSwitch,
            SwitchMaterial secondSwitch,
            SwitchMaterial thirdSwitch,
            MaterialToolbar toolbar,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.containerLayout = containerLayout;
        this.contentFrame = contentFrame;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
