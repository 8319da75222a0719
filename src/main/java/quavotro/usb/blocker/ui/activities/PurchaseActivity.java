/*
 * Runs a paywall screen that loads store prices, remembers one purchase request per plan and
 * reflects restored purchases in the premium state. onCreate builds the views, scans for a set of
 * installed packages, creates the premium, billing and analytics helpers, shows a loading overlay
 * and picks one of two layouts from the checker's isSubscribed answer. onBillingSetupFailed starts
 * two product queries; onProductsLoaded fills the price texts, stores requests in purchaseOptions
 * and removes the overlay. onPurchasesRestored sets or clears the premium flag and the owned or
 * restore views, and onResume and onDestroy refresh the banner and release the handler and billing
 * connection.
 */
package quavotro.usb.blocker.ui.activities;

import tasks.CompletionCallback;

import insets.InsetsSupport;

import window.SystemBarsStyler;

import topics.TaskCallback;

import pricing.OfferPhases;

import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import billing.PricePhase;
import billing.StoreProduct;
import billing.core.SubscriptionOffer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.firebase.messaging.FirebaseMessaging;

import app.billing.BillingCallbacks;
import app.billing.ProductQueryTask;
import app.billing.PurchaseRequest;
import app.events.PurchaseBinding;
import app.internal.TaskRunnable;
import app.listeners.PurchaseClickListener;
import app.listeners.PurchaseRunnable;
import app.measurement.ConsentInfoChecker;

import quavotro.usb.blocker.inappbilling.BillingManager;

import compat.BaseActivity;

import java.util.Objects;

import registry.ActionRegistry;
import common.PurchaseAnalytics;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import callbacks.WindowInsetsListener;

import app.eventstore.PremiumManager;
import quavotro.usb.blocker.R;

public class PurchaseActivity extends BaseActivity implements BillingCallbacks {

    /**
     * Base value for the click-listener states and the purchaseOptions keys, which are written as
     * offsets from it.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Base64 strings that onCreate decodes to package names before asking the PackageManager about
     * each one.
     */
    public final String[] encodedPackageNames = new String[]{
            "Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuTE9DSw==",
            "SGFja2luZy5BbWluTENyLkxDUGF0Y2hGdWxsZWQ=",
            "Y29tLmNoZWxwdXMubGFja3lwYXRjaA==",
            "Y29tLmRpbW9udmlkZW8ubHVja3lwYXRjaGVy",
            "Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuQ09JTg==",
            "Y29tLmFuZHJvaWQudmVuZGluZg=="
    };
    /**
     * Set to true in onCreate once any decoded package is installed; the scan never sets it back
     * to false.
     */
    public boolean packageFound = false;

    /**
     * Its z flag is set after its view is attached and cleared after removal, so onCreate attaches
     * it at most once and onProductsLoaded removes it at most once.
     */
    public B1_2 loadingOverlay;
    public PurchaseBinding binding;

    public ConsentInfoChecker subscriptionChecker;
    /**
     * updateSelectedPlan recognises only 1 (monthly), 2 (yearly) and 3 (lifetime); other values
     * change no background.
     */
    public int selectedPlan;
    /**
     * Read once from subscriptionChecker in onCreate; it adds the premium SKUs to the in-app query
     * and picks the discounted-offer branch of onProductsLoaded.
     */
    public boolean isSubscribed;

    /**
     * Non-null once onCreate has shown the animated icon and posted its task; onDestroy drops
     * everything still queued on it.
     */
    public Handler handler;
    public PremiumManager premiumManager;
    public BillingManager billingManager;
    public PurchaseAnalytics analytics;

    /**
     * Keys are 0 for monthly, 1 for yearly and 2 for lifetime; a later matching offer under the
     * same key replaces the earlier request.
     */
    public final HashMap purchaseOptions = new HashMap<>();
    /**
     * Every non-empty restored list is appended, so repeated restores can hold the same purchase
     * twice.
     */
    public final ArrayList purchases = new ArrayList<>();
    /**
     * Supplies the basicSkus, premiumSkus and subscriptionSkus arrays that the query and restore
     * code read as String[].
     */
    public final ActionRegistry skuList = new ActionRegistry(25);

    @Override
    public final void onBillingSetupFailed() {
        // Arrays.asList is fixed-size, so the arrays are copied into ArrayLists before the premium
        // SKUs can be appended.
        final ArrayList<String> productSkuList = new ArrayList<>(Arrays.asList((String[]) skuList.basicSkus));
        final ArrayList<String> subscriptionSkuList = new ArrayList<>(Arrays.asList((String[]) skuList.subscriptionSkus));
        if (isSubscribed) {
            // Only in this case are premium SKUs queried, which is what lets onProductsLoaded find
            // premiumSkus[0] for the lifetime price.
            productSkuList.addAll(Arrays.asList((String[]) skuList.premiumSkus));
        }
        // Called before each task is handed over; the in-app list is queried with type 1 and the
        // subscription list with type 2.
        billingManager.ensureConnected();
        billingManager.executeTask(new Thread(new ProductQueryTask(billingManager, productSkuList, 1)));
        billingManager.ensureConnected();
        billingManager.executeTask(new Thread(new ProductQueryTask(billingManager, subscriptionSkuList, 2)));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Below API 30 the deprecated flags let the layout draw behind the system bars; newer
        // versions use the styler instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            SystemBarsStyler.apply(getWindow());
        }

        InsetsSupport.setInsetsListener(binding.getRoot(), new WindowInsetsListener(15));

        // Flag whether any of the listed packages is installed
        for (final String encodedPackageName : encodedPackageNames) {
            // Flag 0 is Base64.DEFAULT; the bytes are read back as UTF-8 to get a package name.
            byte[] packageNameBytes = Base64.decode(encodedPackageName, 0);
            String packageName = new String(packageNameBytes, StandardCharsets.UTF_8);
            PackageManager packageManager = getPackageManager();
            try {
                // Only whether the lookup throws matters; the returned PackageInfo is discarded.
                packageManager.getPackageInfo(packageName, 1);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package skips the assignment below, so one installed package is enough
                // to set the flag.
                continue;
            }
            packageFound = true;
        }

        premiumManager = new PremiumManager(this);
        billingManager = new BillingManager(this, this);
        analytics = new PurchaseAnalytics(this);

        // Loading UI
        loadingOverlay = new B1_2(this, binding.loadingContainer, getResources().getString(R.string.loading));
        // With the overlay not yet shown, the content is hidden and the overlay view is attached
        // to the loading container.
        if (!loadingOverlay.z) {
            binding.contentLayout.setVisibility(View.INVISIBLE);
            // The view is detached from any previous parent first, because addView throws
            // IllegalStateException for a view that already has one.
            View overlayView = (LinearLayout) loadingOverlay.B;
            if (overlayView.getParent() != null) {
                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            ((FrameLayout) loadingOverlay.A).addView(overlayView);
            loadingOverlay.z = true;
            // Posted on its own main-looper Handler, so onDestroy's handler cleanup does not
            // cancel it; it fires after 5000 ms whether or not prices have arrived.
            new Handler(Looper.getMainLooper()).postDelayed(new PurchaseRunnable(this, DEFAULT_STATE), 5000);
        }

        subscriptionChecker = new ConsentInfoChecker(this);
        // The checker is started here, before isSubscribed is read from it further down.
        subscriptionChecker.start();
        animateIcon();

        // Placeholder lifetime text of the locale's infinity symbol and the label;
        // onProductsLoaded puts the store price in front of it.
        binding.lifetimePrice.setText(DecimalFormatSymbols.getInstance().getInfinity() + " " + getString(R.string.price_lifetime));
        // Strike-through is ORed into the paint flags so the original price reads as crossed out
        // beside the discounted prices.
        binding.originalPrice.setPaintFlags(binding.lifetimePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Stays disabled until updateSelectedPlan runs for a chosen plan.
        binding.continueButton.setEnabled(false);

        // Hidden by default; onPurchasesRestored shows it only for a matched SKU outside the basic
        // and premium lists.
        binding.restoreButton.setVisibility(View.GONE);
        isSubscribed = subscriptionChecker.isSubscribed();
        if (!isSubscribed) {
            // Regular-price layout: the discount labels and original price are hidden, since
            // onProductsLoaded does not fill them in this case.
            binding.animatedIcon.setVisibility(View.GONE);

            binding.upsellGroup.setVisibility(View.VISIBLE);
            binding.featureOne.setVisibility(View.GONE);
            binding.featureTwo.setVisibility(View.GONE);
            binding.featureThree.setVisibility(View.GONE);
            binding.monthlyDiscountLabel.setVisibility(View.GONE);
            binding.yearlyDiscountLabel.setVisibility(View.GONE);
            binding.originalPrice.setVisibility(View.GONE);
        } else {
            // The null check makes the icon and feature setup and the TaskRunnable post happen at
            // most once for this activity.
            if (handler == null) {
                binding.animatedIcon.setVisibility(View.VISIBLE);

                binding.upsellGroup.setVisibility(View.GONE);
                binding.featureOne.setVisibility(View.VISIBLE);
                binding.featureTwo.setVisibility(View.VISIBLE);
                binding.featureThree.setVisibility(View.VISIBLE);

                // The no-argument Handler binds to the calling thread's looper, here the main
                // thread that runs onCreate.
                handler = new Handler();
                handler.post(new TaskRunnable(12, this));
            }
        }

        // States 1, 2 and 3 for the plan cards match the selectedPlan values that
        // updateSelectedPlan highlights; back uses 0, continue 4, restore 5.
        binding.backButton.setOnClickListener(new PurchaseClickListener(this, DEFAULT_STATE));
        binding.planMonthly.setOnClickListener(new PurchaseClickListener(this, DEFAULT_STATE + 1));
        binding.planYearly.setOnClickListener(new PurchaseClickListener(this, DEFAULT_STATE + 2));
        binding.planLifetime.setOnClickListener(new PurchaseClickListener(this, DEFAULT_STATE + 3));
        binding.continueButton.setOnClickListener(new PurchaseClickListener(this, DEFAULT_STATE + 4));
        binding.restoreButton.setOnClickListener(new PurchaseClickListener(this, DEFAULT_STATE + 5));
    }

    public final void animateIcon() {
        // Shrinks the icon to 60% and fades it to 0.8 alpha over one second, then runs
        // PurchaseRunnable with state 1.
        binding.animatedIcon.animate().scaleX(0.6f).scaleY(0.6f).alpha(0.8f).setDuration(1000)
                .withEndAction(new PurchaseRunnable(this, DEFAULT_STATE + 1));
    }

    @Override
    public final void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so the posted TaskRunnable
            // cannot run after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (billingManager != null) {
            // The billing connection is ended before super.onDestroy.
            billingManager.endConnectionSafely();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so a premium change made while the screen was paused shows up on
        // return.
        updatePremiumBanner();
        super.onResume();
    }

    public final void updatePremiumBanner() {
        if (premiumManager.isPremium()) {
            binding.premiumBanner.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBanner.setVisibility(View.GONE);
        }
    }

    public final void updateSelectedPlan() {
        // Any call, even with an unrecognised plan, scrolls to the end and enables continue.
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
        binding.continueButton.setEnabled(true);

        if (selectedPlan == DEFAULT_STATE + 1) {
            binding.planMonthly.setBackgroundResource(R.drawable.plan_background_selected);
            binding.planYearly.setBackgroundResource(R.drawable.plan_background);
            binding.planLifetime.setBackgroundResource(R.drawable.plan_background);
        } else if (selectedPlan == DEFAULT_STATE + 2) {
            binding.planMonthly.setBackgroundResource(R.drawable.plan_background);
            binding.planYearly.setBackgroundResource(R.drawable.plan_background_selected);
            binding.planLifetime.setBackgroundResource(R.drawable.plan_background);
        } else if (selectedPlan == DEFAULT_STATE + 3) {
            binding.planMonthly.setBackgroundResource(R.drawable.plan_background);
            binding.planYearly.setBackgroundResource(R.drawable.plan_background);
            binding.planLifetime.setBackgroundResource(R.drawable.plan_background_selected);
        }
    }

    @Override
    public final void onProductsLoaded(final ArrayList productList) {
        final ArrayList filteredList = productList;
        // When subscribed, only the discounted offers are used; otherwise only base plans, meaning
        // offers with a null offer id.
        if (isSubscribed) {
            for (final Object i : filteredList) {
                final StoreProduct productDetails = (StoreProduct) i;

                if (productDetails.productType.equals(BillingClient.ProductType.INAPP)) {
                    // Here basicSkus[0] only fills the struck-through original price, while
                    // premiumSkus[0] becomes the lifetime option under key 2.
                    if (productDetails.productId.equals(((String[]) skuList.basicSkus)[DEFAULT_STATE])) {
                        // requireNonNull throws NullPointerException if the product has no
                        // one-time offer.
                        binding.originalPrice.setText(Objects.requireNonNull(productDetails.getOneTimeOffer()).formattedPrice);
                    } else if (productDetails.productId.equals(((String[]) skuList.premiumSkus)[DEFAULT_STATE])) {
                        // Gives text like "<price> <infinity> <lifetime label>", replacing the
                        // placeholder set in onCreate.
                        binding.lifetimePrice.setText(Objects.requireNonNull(productDetails.getOneTimeOffer()).formattedPrice + " " + DecimalFormatSymbols.getInstance().getInfinity() + " " + getString(R.string.price_lifetime));
                        final PurchaseRequest purchaseRequest = new PurchaseRequest();
                        purchaseRequest.flowParams = productDetails;
                        purchaseOptions.put(DEFAULT_STATE + 2, purchaseRequest);
                    }
                } else if (productDetails.productType.equals(BillingClient.ProductType.SUBS)) {
                    final ArrayList<SubscriptionOffer> subscriptionOffers = productDetails.subscriptionOffers;
                    // A SUBS product without an offer list throws NullPointerException here.
                    Objects.requireNonNull(subscriptionOffers);
                    final Iterator<SubscriptionOffer> iterator = subscriptionOffers.iterator();
                    while (iterator.hasNext()) {
                        final SubscriptionOffer subscriptionOffer = iterator.next();
                        final String basePlanId = subscriptionOffer.basePlanId;
                        final String offerId = subscriptionOffer.offerId;
                        final String offerToken = subscriptionOffer.offerToken;
                        final OfferPhases pricingPhases = subscriptionOffer.pricingPhases;
                        // Phase 0 is read as the intro price and phase 1 as the regular price, so
                        // an offer with fewer than two phases throws IndexOutOfBoundsException.
                        if ("monthly".equals(basePlanId) && "monthly-discounted-offer".equals(offerId)) {
                            binding.monthlyDiscountLabel.setText(getString(R.string.price_regular) + " " + ((PricePhase) ((ArrayList) pricingPhases.phaseList).get(DEFAULT_STATE + 1)).formattedPrice);
                            binding.monthlyPrice.setText(((PricePhase) ((ArrayList) pricingPhases.phaseList).get(DEFAULT_STATE)).formattedPrice + " " + getString(R.string.price_intro) + " " + getString(R.string.price_per_month));
                            final PurchaseRequest purchaseRequest = new PurchaseRequest();
                            purchaseRequest.flowParams = productDetails;
                            purchaseRequest.offerToken = offerToken;
                            // Key 0 holds the monthly request together with the offer token needed
                            // to buy this specific offer.
                            purchaseOptions.put(DEFAULT_STATE, purchaseRequest);
                        } else if ("yearly".equals(basePlanId) && "yearly-discounted-offer".equals(offerId)) {
                            binding.yearlyDiscountLabel.setText(getString(R.string.price_regular) + " " + ((PricePhase) ((ArrayList) pricingPhases.phaseList).get(DEFAULT_STATE + 1)).formattedPrice);
                            binding.yearlyPrice.setText(((PricePhase) ((ArrayList) pricingPhases.phaseList).get(DEFAULT_STATE)).formattedPrice + " " + getString(R.string.price_intro) + " " + getString(R.string.price_per_year));
                            final PurchaseRequest purchaseRequest = new PurchaseRequest();
                            purchaseRequest.flowParams = productDetails;
                            purchaseRequest.offerToken = offerToken;
                            purchaseOptions.put(DEFAULT_STATE + 1, purchaseRequest);
                        }
                    }
                }
            }
        } else {
            for (final Object i : filteredList) {
                final StoreProduct productDetails = (StoreProduct) i;
                if (productDetails.productType.equals(BillingClient.ProductType.INAPP)) {
                    // Without a subscription, basicSkus[0] itself is the lifetime option stored
                    // under key 2.
                    if (productDetails.productId.equals(((String[]) skuList.basicSkus)[DEFAULT_STATE])) {
                        binding.lifetimePrice.setText(Objects.requireNonNull(productDetails.getOneTimeOffer()).formattedPrice + " " + DecimalFormatSymbols.getInstance().getInfinity() + " " + getString(R.string.price_lifetime));
                        final PurchaseRequest purchaseRequest = new PurchaseRequest();
                        purchaseRequest.flowParams = productDetails;
                        purchaseOptions.put(DEFAULT_STATE + 2, purchaseRequest);
                    }
                } else if (productDetails.productType.equals(BillingClient.ProductType.SUBS)) {
                    final ArrayList<SubscriptionOffer> subscriptionOffers = productDetails.subscriptionOffers;
                    Objects.requireNonNull(subscriptionOffers);
                    final Iterator<SubscriptionOffer> iterator = subscriptionOffers.iterator();
                    while (iterator.hasNext()) {
                        final SubscriptionOffer subscriptionOffer = iterator.next();
                        final String basePlanId = subscriptionOffer.basePlanId;
                        final String offerId = subscriptionOffer.offerId;
                        final String offerToken = subscriptionOffer.offerToken;
                        final OfferPhases pricingPhases = subscriptionOffer.pricingPhases;
                        // Offers without an offer id are used, and only their first pricing phase,
                        // so no intro or regular split is shown.
                        if ("monthly".equals(basePlanId) && offerId == null) {
                            binding.monthlyPrice.setText(((PricePhase) ((ArrayList) pricingPhases.phaseList).get(DEFAULT_STATE)).formattedPrice + " " + getString(R.string.price_per_month));
                            final PurchaseRequest purchaseRequest = new PurchaseRequest();
                            purchaseRequest.flowParams = productDetails;
                            purchaseRequest.offerToken = offerToken;
                            purchaseOptions.put(DEFAULT_STATE, purchaseRequest);
                        } else if ("yearly".equals(basePlanId) && offerId == null) {
                            binding.yearlyPrice.setText(((PricePhase) ((ArrayList) pricingPhases.phaseList).get(DEFAULT_STATE)).formattedPrice + " " + getString(R.string.price_per_year));
                            final PurchaseRequest purchaseRequest = new PurchaseRequest();
                            purchaseRequest.flowParams = productDetails;
                            purchaseRequest.offerToken = offerToken;
                            purchaseOptions.put(DEFAULT_STATE + 1, purchaseRequest);
                        }
                    }
                }
            }
        }

        // Remove the overlay
        if (loadingOverlay.z) {
            // Runs after any product callback, even when nothing matched; if this runs more than
            // once, the cleared flag makes later calls skip removal.
            binding.contentLayout.setVisibility(View.VISIBLE);
            ((FrameLayout) loadingOverlay.A).removeView((LinearLayout) loadingOverlay.B);
            loadingOverlay.z = false;
        }
    }

    @Override
    public final void onPurchasesRestored(final ArrayList purchases) {
        final ArrayList recoveredPurchases = purchases;
        // An empty result clears the premium flag and runs CompletionCallback(21) on the messaging
        // topics task.
        if (recoveredPurchases.isEmpty()) {
            premiumManager.setPremium(false);
            FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new CompletionCallback(21));
        } else {
            this.purchases.addAll(recoveredPurchases);

            // Holds basic, premium and subscription SKUs in that order; the inner loop walks it in
            // this order.
            final List<String> combinedSkuList = new ArrayList<>();
            combinedSkuList.addAll(Arrays.asList((String[]) skuList.basicSkus));
            combinedSkuList.addAll(Arrays.asList((String[]) skuList.premiumSkus));
            combinedSkuList.addAll(Arrays.asList((String[]) skuList.subscriptionSkus));

            for (final Object i : recoveredPurchases) {
                final Purchase purchase = (Purchase) i;
                final ArrayList sku = purchase.a();
                for (final Object j : sku) {
                    for (final String filteredSku : combinedSkuList) {
                        // The first match sets premium, subscribes the "premium_user" topic,
                        // refreshes the banner and then returns, so no later purchase is examined.
                        if (((String) j).equals(filteredSku)) {
                            premiumManager.setPremium(true);

                            FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new TaskCallback(2, "premium_user"));
                            updatePremiumBanner();

                            final List<String> productSkuList = new ArrayList<>();
                            productSkuList.addAll(Arrays.asList((String[]) skuList.basicSkus));
                            productSkuList.addAll(Arrays.asList((String[]) skuList.premiumSkus));

                            boolean skuFound = false;
                            // A match in the basic or premium lists hides the upsell and scroll
                            // view and shows the owned banner; a subscription-only match shows the
                            // restore button instead.
                            for (final String validSku : productSkuList) {
                                if (((String) j).equals(validSku)) {
                                    binding.upsellGroup.setVisibility(View.GONE);
                                    binding.scrollView.setVisibility(View.GONE);
                                    binding.ownedBanner.setVisibility(View.VISIBLE);
                                    skuFound = true;
                                }
                            }
                            if (!skuFound) {
                                binding.restoreButton.setVisibility(View.VISIBLE);
                            }

                            return;
                        }

                        // Runs for every SKU compared before a match: with the list [b0, p0, s0]
                        // and an item equal to s0, premium is cleared twice before being set to
                        // true.
                        premiumManager.setPremium(false);
                        FirebaseMessaging.getInstance().topicsSubscriberTask.onSuccessTask(new CompletionCallback(21));
                    }
                }
            }
        }
    }
}
