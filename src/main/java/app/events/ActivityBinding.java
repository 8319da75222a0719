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
    public final AppBarLayout appBarLayout;
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final ImageView connectionIcon;
    public final LinearLayout layoutTop;
    public final FrameLayout adContainer;
    public final LinearLayout layoutMiddle;
    public final LinearLayout premiumLayout;
    public final LinearLayout layoutBottom;
    public final LinearLayout logoView;
    public final SwitchMaterial usbBlockerSwitch;
    public final SwitchMaterial activateAutomaticallySwitch;
    public final SwitchMaterial alertSwitch;
    public final MaterialToolbar toolbar;
    public final TextView mainStatusText;
    public final TextView connectionHint;
    public final TextView connectionText;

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
        this.appBarLayout = appBar;
        this.actionButton = actionButton;
        this.iconView = logoImage;
        this.connectionIcon = avatarImage;
        this.layoutTop = containerLayout;
        this.adContainer = contentFrame;
        this.layoutMiddle = firstRow;
        this.premiumLayout = secondRow;
        this.layoutBottom = thirdRow;
        this.logoView = fourthRow;
        this.usbBlockerSwitch = firstSwitch;
        this.activateAutomaticallySwitch = secondSwitch;
        this.alertSwitch = thirdSwitch;
        this.toolbar = toolbar;
        this.mainStatusText = titleText;
        this.connectionHint = subtitleText;
        this.connectionText = footerText;
    }
}
