package app.events;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import quavotro.usb.blocker.R;

/**
 * The views of the purchase screen (R.layout.activity_purchase). contentView and planIcon are the
 * names PurchaseRunnable reads; the offer* and noOfferLayout names are the ones the offer timer
 * (TaskRunnable kind 12) hides and shows when the offer ends.
 */
public final class PurchaseBinding {
    /**
     * This is also the root, and the root view must be a FrameLayout or the constructor's cast
     * throws.
     */
    public final FrameLayout loadingContainer;
    public final LinearLayout contentLayout;
    public final View contentView;
    public final ScrollView scrollView;
    public final ImageView backButton;
    public final ImageView animatedIcon;
    public final View planIcon;
    public final LinearLayout featureOne;
    public final TextView timerText;
    public final TextView featureTwo;
    public final TextView featureThree;
    public final LinearLayout upsellGroup;
    public final LinearLayout planMonthly;
    public final LinearLayout planYearly;
    public final LinearLayout planLifetime;
    public final TextView monthlyPrice;
    public final TextView yearlyPrice;
    public final TextView lifetimePrice;
    public final TextView originalPrice;
    public final TextView monthlyDiscountLabel;
    public final TextView yearlyDiscountLabel;
    public final Button continueButton;
    public final TextView restoreButton;
    public final TextView premiumBanner;
    public final TextView ownedBanner;
    /**
     * The offer* and noOfferLayout fields are aliases for views already bound here, not separate
     * views. Hiding one hides the aliased view too.
     */
    public final View offerLayout;
    public final View noOfferLayout;
    public final View offerBadge;
    public final View offerTitle;
    public final View offerSubtitle;
    public final View offerPrice;
    public final View offerOldPrice;
    public final View offerNote;

    public PurchaseBinding(View view) {
        loadingContainer = (FrameLayout) view;
        contentLayout = view.findViewById(R.id.purchase_content);
        contentView = contentLayout;
        scrollView = view.findViewById(R.id.purchase_scroll);
        backButton = view.findViewById(R.id.purchase_back);
        animatedIcon = view.findViewById(R.id.purchase_icon);
        // planIcon, offerBadge and animatedIcon are one and the same view.
        planIcon = offerBadge = animatedIcon;
        featureOne = view.findViewById(R.id.purchase_offer_banner);
        // offerLayout is the offer banner (featureOne).
        offerLayout = featureOne;
        timerText = view.findViewById(R.id.purchase_offer_timer);
        featureTwo = view.findViewById(R.id.purchase_offer_line_two);
        offerTitle = featureTwo;
        featureThree = view.findViewById(R.id.purchase_offer_line_three);
        offerSubtitle = featureThree;
        upsellGroup = view.findViewById(R.id.purchase_upsell);
        // noOfferLayout is the upsell group. Showing it when the offer ends shows upsellGroup.
        noOfferLayout = upsellGroup;
        planMonthly = view.findViewById(R.id.purchase_plan_monthly);
        planYearly = view.findViewById(R.id.purchase_plan_yearly);
        planLifetime = view.findViewById(R.id.purchase_plan_lifetime);
        monthlyPrice = view.findViewById(R.id.purchase_monthly_price);
        yearlyPrice = view.findViewById(R.id.purchase_yearly_price);
        lifetimePrice = view.findViewById(R.id.purchase_lifetime_price);
        originalPrice = view.findViewById(R.id.purchase_original_price);
        offerOldPrice = originalPrice;
        monthlyDiscountLabel = view.findViewById(R.id.purchase_monthly_discount);
        // offerPrice is the monthly discount label, and offerNote below is the yearly one.
        // Changing an offer field also changes those labels.
        offerPrice = monthlyDiscountLabel;
        yearlyDiscountLabel = view.findViewById(R.id.purchase_yearly_discount);
        offerNote = yearlyDiscountLabel;
        continueButton = view.findViewById(R.id.purchase_continue);
        restoreButton = view.findViewById(R.id.purchase_restore);
        premiumBanner = view.findViewById(R.id.purchase_premium_banner);
        ownedBanner = view.findViewById(R.id.purchase_owned_banner);
    }

    /**
     * With a null parent the root's layout_* attributes are not applied. The caller sets the
     * returned root as content.
     */
    public static PurchaseBinding inflate(LayoutInflater inflater) {
        return new PurchaseBinding(inflater.inflate(R.layout.activity_purchase, null, false));
    }

    public FrameLayout getRoot() {
        return loadingContainer;
    }
}
