/*
 * Runs one of two actions on a SyncWorker's measurement service, chosen by the action code. Action
 * 0 stores value as the session timeout duration and logs it. Any other action resets analytics
 * state on the worker thread: it resets timers and utilities, rewrites session and consent
 * preferences with value as the new session start, clears the local database while keeping a
 * record for an asynchronous task, flushes the event batcher and resets the worker's collection
 * state.
 */
package app.measurement;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTask implements Runnable {
   public final int action;
   public final long value;
   public final SyncWorker worker;

   public SessionTask(SyncWorker worker, long value, int action) {
      this.action = action;
      this.value = value;
      this.worker = worker;
   }

   @Override
   public final void run() {
      switch (this.action) {
         // Only action 0 stores value as a duration; every other action code takes the reset path
         // below.
         case 0: {
            MeasurementService service = (MeasurementService) this.worker.service;
            MeasurementPreferences preferences = service.preferences;
            MeasurementService.checkInitialized(preferences);
            preferences.timer.set(this.value);
            LoggerHolder logger = service.logger;
            MeasurementService.checkReady(logger);
            Long duration = this.value;
            logger.infoLog.logWithValue(duration, "Session timeout duration set");
            return;
         }
         default: {
            SyncWorker owner = this.worker;
            // The reset must run on the worker thread; the owner is reset before any service state
            // is touched.
            owner.checkOnWorkerThread();
            owner.reset();
            MeasurementService service = (MeasurementService) owner.service;
            LoggerHolder logger = service.logger;
            MeasurementService.checkReady(logger);
            logger.infoLog.logMessage("Resetting analytics data (FE)");
            EventStore eventStore = service.eventStore;
            MeasurementService.checkActive(eventStore);
            eventStore.checkOnWorkerThread();
            com.google.android.gms.internal.ads.D1_2 sessionTimer = eventStore.sessionTimer;
            ((Stopwatch)sessionTimer.B).reset();

            long startTime;
            MeasurementService timerService = (MeasurementService)((EventStore)sessionTimer.C).service;
            // With the flag on, z and A both get the current elapsed realtime; with it off, both
            // become 0.
            if(timerService.config.isFeatureEnabled(null, FeatureFlags.RESET_FLAG)) {
               timerService.clock.getClass();
               startTime = SystemClock.elapsedRealtime();
               sessionTimer.z = startTime;
            } else {
               sessionTimer.z = 0L;
               startTime = 0L;
            }

            sessionTimer.A = startTime;
            service.getUtils().resetUtils();
            // Read before the preferences are rewritten, and used both for setCollecting below and
            // for the owner's collectingEnabled at the end.
            boolean isCollecting = !service.isDisabled();
            MeasurementPreferences preferences = service.preferences;
            MeasurementService.checkInitialized(preferences);
            preferences.sessionStartTime.set(this.value);
            MeasurementService preferencesService = (MeasurementService)preferences.service;
            MeasurementPreferences currentPreferences = preferencesService.preferences;
            MeasurementService.checkInitialized(currentPreferences);
            // The stored app instance id is cleared only when one is set.
            if(!TextUtils.isEmpty(currentPreferences.appInstanceId.get())) {
               preferences.appInstanceId.set(null);
            }

            preferences.sessionCount.set(0L);
            preferences.lastBackground.set(0L);
            // setCollecting runs only when the config reports not enabled.
            if(!preferencesService.config.isEnabled()) {
               preferences.setCollecting(isCollecting);
            }

            preferences.consentValue.set(null);
            preferences.consentTime.set(0L);
            preferences.consentToken.send(null);
            LocalDatabase database = service.getDatabase();
            database.open();
            database.flush();
            // The record is taken before clear() so it outlives the wipe and is passed to the
            // RecordTask run after the service tasks are flushed.
            TriggerRecord record = database.getRecord(false);
            database.clear();
            ((MeasurementService)database.service).getTasks().flush();
            database.runAsync(new RecordTask(database, record, 0));
            MeasurementService.checkActive(eventStore);
            eventStore.batcher.flush();
            // Set after the database and batcher work, from the collection state read before the
            // preferences changed.
            owner.collectingEnabled = isCollecting;
            service.getDatabase().setRef(new AtomicReference<>());
            return;
         }
      }
   }
}
