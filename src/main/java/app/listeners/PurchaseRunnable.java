/*
 * Runs one of three UI steps on PurchaseActivity, chosen by mode. Mode 0 removes the loading
 * overlay and shows the content. Mode 1 animates the plan icon to full scale and opacity over one
 * second, then runs mode 2 as its end action, which calls animateIcon.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.B1_2;

import quavotro.usb.blocker.ui.activities.PurchaseActivity;

public final class PurchaseRunnable implements Runnable {
   public final int mode;
   public final PurchaseActivity activity;

   public PurchaseRunnable(PurchaseActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      PurchaseActivity activity = this.activity;
      switch (this.mode) {
         case 0: {
            if (activity.loadingOverlay.z) {
               activity.binding.contentView.setVisibility(View.VISIBLE);
               B1_2 overlay = activity.loadingOverlay;
               LinearLayout layout = (LinearLayout) overlay.B;
               ((FrameLayout) overlay.A).removeView(layout);
               // The check above reads this same flag, so clearing it makes a repeated mode 0 run
               // do nothing.
               overlay.z = false;
            }
            break;
         }
         case 1:
            activity.binding.planIcon.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(1000L).withEndAction(new PurchaseRunnable(activity, 2));
            break;
         default: {
            activity.animateIcon();
         }
      }

   }
}
