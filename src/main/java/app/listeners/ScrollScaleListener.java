/*
 * Maps the app bar's collapse offset to a scale for MainActivity's mainButton and upgradeBanner.
 * onOffsetChanged splits the scroll range into nine bands plus the two ends. stepIndex remembers
 * the last level applied, so repeated callbacks inside one band start no new animation.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;

import appbar.OffsetListener;
import quavotro.usb.blocker.ui.activities.MainActivity;

/**
 * Scales the main button and the upgrade banner in steps of 0.1 as the app bar collapses, tracking the last
 * applied step so each step starts only one animation.
 */
public final class ScrollScaleListener implements OffsetListener {
   /**
    * Last applied level: 10 when fully expanded, 0 when fully collapsed, and 1 to 9 for the band
    * whose scale is that many tenths. It starts at 0.
    */
   public int stepIndex;
   public final MainActivity activity;

   public ScrollScaleListener(MainActivity activity) {
      this.activity = activity;
   }

   // Shrinks both header views in tenths as the app bar collapses
   @Override
   public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
      int offset = Math.abs(verticalOffset);
      int totalRange = layout.getTotalScrollRange();
      // step is the band width by integer division, and any remainder widens the first band.
      // Example: totalRange 905 gives step 100, so 0.9 covers offsets 1 to 104, 0.8 covers 106 to
      // 204, and 0.1 covers 806 to 904.
      int step = totalRange / 9;
      MainActivity act = this.activity;
      // The collapsed end is tested first, so a range of 0 with offset 0 scales the views to 0,
      // not 1. Both ends animate on every callback with the default duration, not only when the
      // level changes.
      if (offset == totalRange) {
         act.mainBinding.content.mainButton.animate().scaleX(0.0F).scaleY(0.0F);
         act.mainBinding.content.upgradeBanner.animate().scaleX(0.0F).scaleY(0.0F);
         this.stepIndex = 0;
      } else if (offset == 0) {
         act.mainBinding.content.mainButton.animate().scaleX(1.0F).scaleY(1.0F);
         act.mainBinding.content.upgradeBanner.animate().scaleX(1.0F).scaleY(1.0F);
         this.stepIndex = 10;
      } else if (offset > 0 && offset < totalRange - step * 8) {
         if (this.stepIndex != 9) {
            act.mainBinding.content.mainButton.animate().scaleX(0.9F).scaleY(0.9F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.9F).scaleY(0.9F).setDuration(50L);
            this.stepIndex = 9;
         }
      } else if (offset > totalRange - step * 8 && offset < totalRange - step * 7) {
         if (this.stepIndex != 8) {
            act.mainBinding.content.mainButton.animate().scaleX(0.8F).scaleY(0.8F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.8F).scaleY(0.8F).setDuration(50L);
            this.stepIndex = 8;
         }
      } else if (offset > totalRange - step * 7 && offset < totalRange - step * 6) {
         if (this.stepIndex != 7) {
            act.mainBinding.content.mainButton.animate().scaleX(0.7F).scaleY(0.7F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.7F).scaleY(0.7F).setDuration(50L);
            this.stepIndex = 7;
         }
      } else if (offset > totalRange - step * 6 && offset < totalRange - step * 5) {
         if (this.stepIndex != 6) {
            act.mainBinding.content.mainButton.animate().scaleX(0.6F).scaleY(0.6F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.6F).scaleY(0.6F).setDuration(50L);
            this.stepIndex = 6;
         }
      } else if (offset > totalRange - step * 5 && offset < totalRange - step * 4) {
         if (this.stepIndex != 5) {
            act.mainBinding.content.mainButton.animate().scaleX(0.5F).scaleY(0.5F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.5F).scaleY(0.5F).setDuration(50L);
            this.stepIndex = 5;
         }
      } else if (offset > totalRange - step * 4 && offset < totalRange - step * 3) {
         if (this.stepIndex != 4) {
            act.mainBinding.content.mainButton.animate().scaleX(0.4F).scaleY(0.4F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.4F).scaleY(0.4F).setDuration(50L);
            this.stepIndex = 4;
         }
      } else if (offset > totalRange - step * 3 && offset < totalRange - step * 2) {
         if (this.stepIndex != 3) {
            act.mainBinding.content.mainButton.animate().scaleX(0.3F).scaleY(0.3F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.3F).scaleY(0.3F).setDuration(50L);
            this.stepIndex = 3;
         }
      } else if (offset > totalRange - step * 2 && offset < totalRange - step) {
         if (this.stepIndex != 2) {
            act.mainBinding.content.mainButton.animate().scaleX(0.2F).scaleY(0.2F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.2F).scaleY(0.2F).setDuration(50L);
            this.stepIndex = 2;
         }
      } else if (offset > totalRange - step && offset < totalRange) {
         if (this.stepIndex != 1) {
            act.mainBinding.content.mainButton.animate().scaleX(0.1F).scaleY(0.1F).setDuration(50L);
            act.mainBinding.content.upgradeBanner.animate().scaleX(0.1F).scaleY(0.1F).setDuration(50L);
            this.stepIndex = 1;
         }
      }

   }
}
