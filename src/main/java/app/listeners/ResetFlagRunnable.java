package app.listeners;

import quavotro.usb.blocker.ui.activities.MainActivity;
import support.ServiceStateReceiver;

public final class ResetFlagRunnable implements Runnable {
   public final int mode;
   public final ServiceStateReceiver holder;

   /**
    * Both modes only clear the activity's switchSetFromCode flag, so mode has no effect here;
    * holder.activity must be a MainActivity.
    */
   public ResetFlagRunnable(ServiceStateReceiver holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.holder.activity.switchSetFromCode = false;
            break;
         default:
            this.holder.activity.switchSetFromCode = false;
      }

   }
}
