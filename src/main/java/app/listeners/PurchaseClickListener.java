/*
 * Handles clicks on the purchase screen, with mode picking the action: close the activity, select
 * plan 1, 2 or 3, buy the selected plan, or open the store's subscription management page. The
 * chosen plan is kept in PurchaseActivity.selectedPlan, so a plan click must come before the buy
 * click to change which offer is bought. A buy click reads the activity's purchaseOptions map and
 * purchases list, builds a billing task, and hands it as a new Thread to
 * billingManager.runWhenReady.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.Purchase;

import app.billing.BillingTaskRunnable;
import app.billing.PurchaseRequest;
import quavotro.usb.blocker.inappbilling.BillingManager;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;
import billing.core.ProductDetails;
import messaging.ProductQueryTask;
import tasks.BillingTask;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class PurchaseClickListener implements View.OnClickListener {
   /**
    * 0 closes, 1 to 3 pick a plan, 4 buys, and any other value opens the subscriptions page.
    */
   public final int mode;
   public final PurchaseActivity activity;

   public PurchaseClickListener(PurchaseActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      PurchaseActivity activity = this.activity;
      String token;
      HashMap purchaseOptions;
      PurchaseRequest request;
      BillingManager billingManager;
      switch (this.mode) {
         case 0: {
            activity.finish();
            break;
         }
         case 1:
            activity.selectedPlan = 1;
            // The field is set before updateSelectedPlan is called, so the activity sees the new
            // plan.
            activity.updateSelectedPlan();
            break;
         case 2:
            activity.selectedPlan = 2;
            activity.updateSelectedPlan();
            break;
         case 3:
            activity.selectedPlan = 3;
            activity.updateSelectedPlan();
            break;
         case 4:
            // A buy click does nothing while packageFound is true.
            if (!activity.packageFound) {
               ArrayList purchases = activity.purchases;
               int selectedPlan = activity.selectedPlan;
               Purchase purch = null;
               purchaseOptions = activity.purchaseOptions;
               // purchaseOptions is keyed by plan minus one (0, 1, 2), and a missing entry makes
               // the click do nothing.
               if (selectedPlan == 1) {
                  request = (PurchaseRequest)purchaseOptions.get(0);
                  if (request != null) {
                     // If purchases exist, BillingTaskRunnable is used and is also given a
                     // purchase token; if there are none, ProductQueryTask with mode 2 runs
                     // instead.
                     if (!purchases.isEmpty()) {
                        Iterator purchaseIter = purchases.iterator();

                        // Scans every purchase. The break leaves only the inner string loop, so
                        // purch ends as the last purchase whose a() list holds a string equal to
                        // request.flowParams.c.
                        purchaseLoop:
                        while(purchaseIter.hasNext()) {
                           Purchase purchase = (Purchase)purchaseIter.next();
                           Iterator skuIter = purchase.a().iterator();

                           while(true) {
                              do {
                                 if (!skuIter.hasNext()) {
                                    continue purchaseLoop;
                                 }
                              } while(!((String)skuIter.next()).equals(request.flowParams.c));

                              purch = purchase;
                              break;
                           }
                        }

                        billingManager = activity.billingManager;
                        ProductDetails productDetails = request.flowParams;
                        token = request.offerToken;
                        // If no purchase matched, purch is still null, and this throws
                        // NullPointerException before any billing call is made.
                        Objects.requireNonNull(purch);
                        String purchaseToken = purch.b();
                        // On each buy path, pause is called before runWhenReady.
                        billingManager.pause();
                        billingManager.runWhenReady(new Thread(new BillingTaskRunnable(billingManager, productDetails, token, purchaseToken, 0)));
                     } else {
                        billingManager = activity.billingManager;
                        ProductDetails details2 = request.flowParams;
                        token = request.offerToken;
                        billingManager.pause();
                        billingManager.runWhenReady(new Thread(new ProductQueryTask(billingManager, details2, token, 2)));
                     }
                  }
               } else if (selectedPlan == 2) {
                  // Same flow as plan 1, reading key 1.
                  request = (PurchaseRequest)purchaseOptions.get(1);
                  if (request != null) {
                     if (!purchases.isEmpty()) {
                        Iterator purchaseIter = purchases.iterator();

                        purchaseLoop:
                        while(purchaseIter.hasNext()) {
                           Purchase purchase = (Purchase)purchaseIter.next();
                           Iterator skuIter = purchase.a().iterator();

                           while(true) {
                              do {
                                 if (!skuIter.hasNext()) {
                                    continue purchaseLoop;
                                 }
                              } while(!((String)skuIter.next()).equals(request.flowParams.c));

                              purch = purchase;
                              break;
                           }
                        }

                        billingManager = activity.billingManager;
                        ProductDetails details1 = request.flowParams;
                        token = request.offerToken;
                        Objects.requireNonNull(purch);
                        String purchaseToken = purch.b();
                        billingManager.pause();
                        billingManager.runWhenReady(new Thread(new BillingTaskRunnable(billingManager, details1, token, purchaseToken, 0)));
                     } else {
                        billingManager = activity.billingManager;
                        ProductDetails details = request.flowParams;
                        token = request.offerToken;
                        billingManager.pause();
                        billingManager.runWhenReady(new Thread(new ProductQueryTask(billingManager, details, token, 2)));
                     }
                  }
               } else if (selectedPlan == 3) {
                  // Plan 3 ignores existing purchases and the offer token, and passes only the
                  // product details to BillingTask.
                  request = (PurchaseRequest)purchaseOptions.get(2);
                  if (request != null) {
                     billingManager = activity.billingManager;
                     ProductDetails productDetails = request.flowParams;
                     billingManager.pause();
                     billingManager.runWhenReady(new Thread(new BillingTask(billingManager, 6, productDetails)));
                  }
               }
            }
            break;
         default: {
            // Opens the subscriptions page with ACTION_VIEW. Any exception, such as no activity
            // able to handle the intent, is caught and the click is ignored.
            try {
               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
               activity.startActivity(intent);
               return;
            } catch (Exception e) {
               return;
            }
         }
      }

   }
}
