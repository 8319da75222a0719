/*
 * Captures the arguments of one event and, when run, passes them unchanged to the owning
 * SyncWorker's handleEvent, so the call can be handed off as a Runnable and made later. All fields
 * are final and set only in the constructor.
 */
package app.measurement;

import android.os.Bundle;

public final class EventTask implements Runnable {
   public final boolean isRealtime;
   public final String eventName;
   public final Bundle params;
   public final boolean isInternal;
   public final String origin;
   public final long timestampMillis;
   public final boolean isPersisted;
   public final SyncWorker owner;

   public EventTask(SyncWorker owner, String eventName, String origin, long timestampMillis, Bundle params, boolean isPersisted, boolean isInternal, boolean isRealtime) {
      this.eventName = eventName;
      this.origin = origin;
      this.timestampMillis = timestampMillis;
      this.params = params;
      this.isPersisted = isPersisted;
      this.isInternal = isInternal;
      this.isRealtime = isRealtime;
      this.owner = owner;
   }

   @Override
   public final void run() {
      String name = this.eventName;
      Bundle eventParams = this.params;
      boolean persisted = this.isPersisted;
      boolean internal = this.isInternal;
      // The constructor takes persisted, internal, realtime in that order, and the same order is
      // kept here when calling handleEvent.
      this.owner.handleEvent(name, this.origin, this.timestampMillis, eventParams, persisted, internal, this.isRealtime);
   }
}
