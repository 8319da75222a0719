/*
 * Groups the main screen's views into one holder object. The constructor stores each widget it
 * receives in a public final field, so other code reaches the toolbar, switches, rows, banners,
 * offer views and ad container through a single reference.
 */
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
 * The fields cannot be reassigned after construction, but the views they point to stay mutable, so
 * screen state changes go through the widgets themselves.
 */
public final class ActivityBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton logsButton;
    public final ImageView mainButton;
    public final ImageView offerIcon;
    public final LinearLayout activateAutomaticallyRow;
    public final FrameLayout adContainer;
    public final LinearLayout alertRow;
    public final LinearLayout premiumBanner;
    public final LinearLayout saveCommandsRow;
    public final LinearLayout upgradeBanner;
    public final SwitchMaterial activateAutomaticallySwitch;
    public final SwitchMaterial alertSwitch;
    public final SwitchMaterial saveCommandsSwitch;
    public final MaterialToolbar toolbar;
    public final TextView mainStatusText;
    public final TextView offerTimer;
    public final TextView offerText;

    /**
     * Takes seventeen views by position. Several share a type (five LinearLayouts, three
     * SwitchMaterials, three TextViews, two ImageViews), so swapping two arguments of the same
     * type still compiles and wires the wrong view to a field. No argument is checked for null, so
     * a null only shows up when that field is first used.
     */
    public ActivityBinding(
            AppBarLayout appBarLayout,
            MaterialButton logsButton,
            ImageView mainButton,
            ImageView offerIcon,
            LinearLayout activateAutomaticallyRow,
            FrameLayout adContainer,
            LinearLayout alertRow,
            LinearLayout premiumBanner,
            LinearLayout saveCommandsRow,
            LinearLayout upgradeBanner,
            SwitchMaterial activateAutomaticallySwitch,
            SwitchMaterial alertSwitch,
            SwitchMaterial saveCommandsSwitch,
            MaterialToolbar toolbar,
            TextView mainStatusText,
            TextView offerTimer,
            TextView offerText) {
        this.appBarLayout = appBarLayout;
        this.logsButton = logsButton;
        this.mainButton = mainButton;
        this.offerIcon = offerIcon;
        this.activateAutomaticallyRow = activateAutomaticallyRow;
        this.adContainer = adContainer;
        this.alertRow = alertRow;
        this.premiumBanner = premiumBanner;
        this.saveCommandsRow = saveCommandsRow;
        this.upgradeBanner = upgradeBanner;
        this.activateAutomaticallySwitch = activateAutomaticallySwitch;
        this.alertSwitch = alertSwitch;
        this.saveCommandsSwitch = saveCommandsSwitch;
        this.toolbar = toolbar;
        this.mainStatusText = mainStatusText;
        this.offerTimer = offerTimer;
        this.offerText = offerText;
    }
}
