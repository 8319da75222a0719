/*
 * Reacts to a compound button's checked change in a way chosen by mode: modes 0 and 1 work against
 * MainActivity and read its alertSwitch and saveCommandsSwitch respectively, and any other mode
 * forwards to a Chip's listener. In modes 0 and 1 a premium user's new state is written to shared
 * preferences. When ActionRegistry.featureEnabled is set, a register or unregister broadcast for
 * the USB receiver is also sent. A non-premium user has the switch turned back off and is sent to
 * PurchaseActivity. The switchSetFromCode flag on the activity is shared with code that sets
 * switches itself, and the first event after it is set is skipped.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import registry.ActionRegistry;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.ui.activities.PurchaseActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Chooses the branch in onCheckedChanged and so fixes what target must be: a MainActivity for 0
    * and 1, a Chip otherwise.
    */
   public final int mode;
   public final KeyEvent.Callback target;

   public CheckedChangeListener(KeyEvent.Callback target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      MainActivity activity;
      SharedPreferences.Editor editor;
      String key;
      switch (this.mode) {
         case 0:
            activity = (MainActivity) this.target;
            // While switchSetFromCode is set, the change came from restoring state in code, so the flag
            // is cleared and nothing is saved or broadcast for that one event.
            if (!activity.switchSetFromCode) {
               if (activity.premiumState.isPremium()) {
                  if (ActionRegistry.featureEnabled) {
                     // The broadcast choice reads the switch's state from the binding rather than
                     // the isChecked argument. The preference below is written whether or not
                     // featureEnabled is set.
                     if (activity.mainBinding.content.alertSwitch.isChecked()) {
                        activity.sendBroadcast(new Intent("exampledev.usb.blocker.ACTION_REGISTER_USB_RECEIVER"));
                     } else {
                        SharedPreferences preferences = activity.preferences;
                        // Unregistering is sent only when neither "VUxzwdo9TQ" nor mode 1's key
                        // "f2uaCBK5uY" is stored true, so the receiver stays registered while
                        // either of those flags is on.
                        if (!preferences.getBoolean("VUxzwdo9TQ", false) && !activity.preferences.getBoolean("f2uaCBK5uY", false)) {
                           Intent intent = new Intent("exampledev.usb.blocker.ACTION_UNREGISTER_USB_RECEIVER");
                           activity.sendBroadcast(intent);
                        }
                     }
                  }

                  editor = activity.preferencesEditor;
                  key = "q1VtDp6OIM";
                  editor.putBoolean(key, isChecked).apply();
               } else {
                  // Non-premium branch: the switch is reverted and nothing is saved or broadcast.
                  compoundButton.setChecked(false);
                  activity.startActivity(new Intent(activity, PurchaseActivity.class));
               }
            } else {
               activity.switchSetFromCode = false;
            }
            break;
         case 1:
            activity = (MainActivity) this.target;
            if (!activity.switchSetFromCode) {
               if (activity.premiumState.isPremium()) {
                  if (ActionRegistry.featureEnabled) {
                     if (activity.mainBinding.content.saveCommandsSwitch.isChecked()) {
                        activity.sendBroadcast(new Intent("exampledev.usb.blocker.ACTION_REGISTER_USB_RECEIVER"));
                     } else {
                        SharedPreferences preferences = activity.preferences;
                        // Mirrors mode 0, except that mode 0's key "q1VtDp6OIM" is the one checked
                        // alongside "VUxzwdo9TQ".
                        if (!preferences.getBoolean("VUxzwdo9TQ", false) && !activity.preferences.getBoolean("q1VtDp6OIM", false)) {
                           Intent intent = new Intent("exampledev.usb.blocker.ACTION_UNREGISTER_USB_RECEIVER");
                           activity.sendBroadcast(intent);
                        }
                     }
                  }

                  editor = activity.preferencesEditor;
                  key = "f2uaCBK5uY";
                  editor.putBoolean(key, isChecked).apply();
               } else {
                  compoundButton.setChecked(false);
                  activity.startActivity(new Intent(activity, PurchaseActivity.class));
               }
            } else {
               activity.switchSetFromCode = false;
            }
            break;
         default:
            // Forward to the chip's own listener, if one is set
            CompoundButton.OnCheckedChangeListener listener = ((Chip)this.target).checkedChangeListener;
            if (listener != null) {
               listener.onCheckedChanged(compoundButton, isChecked);
            }
      }

   }
}
