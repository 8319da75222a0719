package quavotro.usb.blocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.eventstore.PremiumManager;
import billing.PricePhase;
import billing.StoreProduct;
import billing.core.ActionBarCloseListener;
import billing.core.BillingClientImpl;
import billing.core.PurchaseRequest;
import billing.core.SubscriptionOffer;
import com.android.billingclient.api.Purchase;
import pricing.OfferPhases;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;

public class PurchaseScreenTest extends AppTest {
    /**
     * Each plan has a base offer and a discounted one. Distinct prices and tokens make the chosen
     * offer visible in the shown text and in the flow.
     */
    private final StoreProduct subscription = new StoreProduct("usb_blocker_subscription", "subs", null, new ArrayList<>(Arrays.asList(
            offer("monthly", null, "m-base", "$2.00"), offer("monthly", "monthly-discounted-offer", "m-offer", "$1.00", "$2.00"),
            offer("yearly", null, "y-base", "$20.00"), offer("yearly", "yearly-discounted-offer", "y-offer", "$10.00", "$20.00"))));
    private final StoreProduct lifetime = new StoreProduct("usb_blocker_lifetime", "inapp", new PricePhase("$50.00"), null);
    /**
     * The lifetime offer ($30.00) is sold in place of the regular lifetime ($50.00) while the
     * offer runs.
     */
    private final StoreProduct lifetimeOffer = new StoreProduct("usb_blocker_lifetime_offer", "inapp", new PricePhase("$30.00"), null);
    private Set<Thread> before;

    @Before
    public void noBillingYet() {
        BillingClientImpl.clearRegistered();
        // Threads alive before the test are remembered, so awaitBilling waits only for threads
        // started during it.
        before = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    @After
    public void forgetBilling() {
        // Cleared after as well, so registrations do not reach other test classes.
        BillingClientImpl.clearRegistered();
    }

    private static SubscriptionOffer offer(String plan, String offerId, String token, String... prices) {
        ArrayList<PricePhase> phases = new ArrayList<>();
        for (String price : prices) {
            phases.add(new PricePhase(price));
        }
        return new SubscriptionOffer(plan, offerId, token, new OfferPhases(phases));
    }

    private void registerProducts() {
        BillingClientImpl.registerProductDetails(subscription.productId, "subs", subscription);
        BillingClientImpl.registerProductDetails(lifetime.productId, "inapp", lifetime);
        BillingClientImpl.registerProductDetails(lifetimeOffer.productId, "inapp", lifetimeOffer);
    }

    private PurchaseActivity open() throws InterruptedException {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        awaitBilling();
        return activity;
    }

    // The billing manager answers on its own threads; frames (and the posts they let through) come
    // only as the clock moves, so the clock goes on in frame steps until those threads have ended.
    private void awaitBilling() throws InterruptedException {
        // Stops after three checks in a row with no new thread running, or after 400 steps of 20
        // ms (8 s of clock).
        for (int quiet = 0, i = 0; quiet < 3 && i < 400; i++) {
            idle(20);
            boolean running = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> !before.contains(t) && t.getName().startsWith("Thread-"));
            quiet = running ? 0 : quiet + 1;
            // While they run, a short real sleep gives them time to progress between clock steps.
            Thread.sleep(running ? 5 : 0);
        }
    }

    private static int background(View plan) {
        return shadowOf(plan.getBackground()).getCreatedFromResId();
    }

    private static PurchaseRequest flowProduct() {
        return (PurchaseRequest) BillingClientImpl.lastFlow.products.get(0);
    }

    @Test
    public void unpaidDefaultKeepsEveryPremiumGateClosed() throws Exception {
        PurchaseActivity activity = open();
        activity.binding.planMonthly.performClick();
        activity.binding.continueButton.performClick();
        awaitBilling();

        assertFalse(new PremiumManager(activity).isPremium());
        assertEquals(View.GONE, activity.binding.premiumBanner.getVisibility());
        assertEquals(View.GONE, activity.binding.ownedBanner.getVisibility());
        assertEquals(View.GONE, activity.binding.restoreButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());
        // With no product details registered, nothing is priced.
        assertEquals("", activity.binding.monthlyPrice.getText().toString());
        // Nothing was launched, so clicking Continue with no product loaded starts no purchase.
        assertNull(BillingClientImpl.lastFlow);
    }

    @Test
    public void ownedLifetimeMakesThePurchaseScreenPremium() throws Exception {
        BillingClientImpl.registerOwnedPurchase("inapp", new Purchase(List.of("usb_blocker_lifetime"), "token"));
        PurchaseActivity activity = open();

        assertTrue(new PremiumManager(activity).isPremium());
        assertEquals(View.VISIBLE, activity.binding.premiumBanner.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ownedBanner.getVisibility());
        assertEquals(View.GONE, activity.binding.scrollView.getVisibility());
        assertEquals(View.GONE, activity.binding.restoreButton.getVisibility());
    }

    @Test
    public void ownedSubscriptionShowsRestoreAndChangesPlanWithItsToken() throws Exception {
        registerProducts();
        BillingClientImpl.registerOwnedPurchase("subs", new Purchase(List.of("usb_blocker_subscription"), "old-token"));
        PurchaseActivity activity = open();
        assertTrue(new PremiumManager(activity).isPremium());
        assertEquals(View.VISIBLE, activity.binding.restoreButton.getVisibility());
        assertEquals(View.GONE, activity.binding.ownedBanner.getVisibility());

        activity.binding.restoreButton.performClick();
        Intent store = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", store.getDataString());

        activity.binding.planMonthly.performClick();
        activity.binding.continueButton.performClick();
        awaitBilling();
        assertSame(subscription, flowProduct().product);
        // While the offer runs, the monthly plan goes through the discounted offer's token.
        assertEquals("m-offer", flowProduct().sku);
        ActionBarCloseListener update = (ActionBarCloseListener) BillingClientImpl.lastFlow.updateParams;
        // The owned subscription's token goes into the plan change.
        assertEquals("old-token", update.view);
        assertEquals(3, update.visibility);
    }

    @Test
    public void continueStartsTheFlowForTheSelectedPlanAndStaysUnpaid() throws Exception {
        registerProducts();
        PurchaseActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertTrue(activity.binding.timerText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // The first price phase is shown as the intro price, and the second as the regular one.
        assertEquals("$1.00 intro price per month", activity.binding.monthlyPrice.getText().toString());
        assertEquals("Regular price $2.00", activity.binding.monthlyDiscountLabel.getText().toString());
        assertEquals("$10.00 intro price per year", activity.binding.yearlyPrice.getText().toString());
        assertEquals("$30.00 ∞ lifetime", activity.binding.lifetimePrice.getText().toString());
        assertEquals("$50.00", activity.binding.originalPrice.getText().toString());

        activity.binding.planYearly.performClick();
        // The selected plan gets its own background; the other two share a different one.
        assertEquals(0x7f070083, background(activity.binding.planMonthly));
        assertEquals(0x7f070084, background(activity.binding.planYearly));
        assertEquals(0x7f070083, background(activity.binding.planLifetime));
        activity.binding.continueButton.performClick();
        awaitBilling();
        assertSame(subscription, flowProduct().product);
        assertEquals("y-offer", flowProduct().sku);
        // With no owned subscription, there is no old token to replace.
        assertNull(((ActionBarCloseListener) BillingClientImpl.lastFlow.updateParams).view);

        activity.binding.planLifetime.performClick();
        activity.binding.continueButton.performClick();
        awaitBilling();
        assertSame(lifetimeOffer, flowProduct().product);
        assertFalse(new PremiumManager(activity).isPremium());
        assertEquals(View.GONE, activity.binding.premiumBanner.getVisibility());

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheOfferPricesAndPlansAreTheRegularOnes() throws Exception {
        // An end of 1 ms after the epoch is long past, so the offer has ended.
        prefs().edit().putLong("offerEndsAt", 1L).commit();
        registerProducts();
        PurchaseActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.upsellGroup.getVisibility());
        assertEquals(View.GONE, activity.binding.featureOne.getVisibility());
        assertEquals("$2.00 per month", activity.binding.monthlyPrice.getText().toString());
        assertEquals("$50.00 ∞ lifetime", activity.binding.lifetimePrice.getText().toString());

        activity.binding.planMonthly.performClick();
        activity.binding.continueButton.performClick();
        awaitBilling();
        // Once the offer has ended, the base offer is used.
        assertEquals("m-base", flowProduct().sku);
        activity.binding.planLifetime.performClick();
        activity.binding.continueButton.performClick();
        awaitBilling();
        assertSame(lifetime, flowProduct().product);
    }

    @Test
    public void overlayGoesAfterFiveSecondsWhenBillingDoesNotAnswer() throws Exception {
        PurchaseActivity activity;
        // While the test holds the stand-in's lock, its queries cannot answer: no product loads.
        synchronized (BillingClientImpl.class) {
            activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
            assertEquals(View.INVISIBLE, activity.binding.contentLayout.getVisibility());
            // 4980 ms is just before the 5 s mark and 4980 + 40 = 5020 ms is just after it, so the
            // overlay hides exactly around 5 s.
            idle(4980);
            assertEquals(View.INVISIBLE, activity.binding.contentLayout.getVisibility());
            idle(40);
            assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
            assertFalse(activity.loadingOverlay.z);
        }
        // Runs after the lock is released, so the blocked billing threads finish before the next
        // test.
        awaitBilling();
    }
}
