/*
 * Holds two untyped references, primary and secondary, and offers several unrelated operations
 * that each cast them to the types they need. Which operations work depends on the constructor
 * used: the int constructor creates two AtomicIntegers, two Rects or two SparseIntArrays, the
 * BoundsCallback constructor pairs a callback with a fresh ChildMatcher, and the two-argument
 * constructor stores any pair. tryBlock and unblock share a counter under the instance lock, the
 * two bounds methods reuse one matcher, and onFailure and storeUriSource both read a UriSource and
 * its SyncWorker. Calling a method on an instance built for another use fails with
 * ClassCastException.
 */
package app.measurement;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.events.MainLayoutBinding;
import app.internal.ComponentAdapter;

public final class Dispatcher implements tasks.Consumer2 {
   /**
    * Typed only by use: tryBlock and unblock cast it to AtomicInteger, clear to SparseIntArray,
    * the bounds methods to BoundsCallback, onFailure and storeUriSource to UriSource,
    * dispatchEvent to MainLayoutBinding and onDataCollectionChanged to UpdateTask.
    */
   public Object primary;
   public Object secondary;

   // Number of rows needed to lay out itemCount items with spanCount items per row.
   public static int countRows(int itemCount, int spanCount) {
      int rowCount = 0;
      int position = 0;

      for(int i = 0; i < itemCount; ++i) {
         ++position;
         // Reaching spanCount closes the row and restarts at 0, so 4 items with spanCount 2 close
         // rows after items 2 and 4, end with position 0 and return 2 with no extra row; 0 items
         // return 0.
         if(position == spanCount) {
            ++rowCount;
            position = 0;
         } else if(position > spanCount) {
            ++rowCount;
            position = 1;
         }
      }

      // A partly filled last row counts too: 3 items with spanCount 2 return 2.
      return position > 0?rowCount + 1:rowCount;
   }

   public boolean tryBlock() {
      // The closed check and the increment happen under the same lock as unblock's decrement, so
      // no unblock can run between them; true means the caller holds one count and must later call
      // unblock once.
      synchronized(this) {
         boolean closed = ((AtomicBoolean)this.secondary).get();
         if(!closed) {
            ((AtomicInteger)this.primary).incrementAndGet();
            return true;
         }
      }

      return false;
   }

   public void clear() {
      ((SparseIntArray)this.primary).clear();
   }

   /**
    * Returns whether the view's start and end edges, set against the parent's padded start and
    * end, satisfy the matcher in the fixed mode set below.
    */
   public boolean isViewWithinBounds(View view) {
      views.BoundsCallback callback = (views.BoundsCallback)this.primary;
      View targetView = view;
      int startAfterPadding = callback.getParentStart();
      int endAfterPadding = callback.getParentEnd();
      int childStart = callback.getChildStart(targetView);
      int childEnd = callback.getChildEnd(targetView);
      views.ChildMatcher matcher = (views.ChildMatcher)this.secondary;
      int mode = 24579;
      // The matcher is one object shared with findViewWithinBounds, so each call overwrites every
      // input before matches() reads them.
      matcher.parentStart = startAfterPadding;
      matcher.parentEnd = endAfterPadding;
      matcher.childStart = childStart;
      matcher.childEnd = childEnd;
      matcher.mode = mode;
      return ((views.ChildMatcher)this.secondary).matches();
   }

   // Returns the first child matching preferredMode, else the last one matching acceptableMode.
   public View findViewWithinBounds(int fromIndex, int toIndex, int preferredMode, int acceptableMode) {
      views.BoundsCallback callback = (views.BoundsCallback)this.primary;
      View candidate = null;
      // Parent bounds are read once before the loop; only the child edges change per step.
      int startAfterPadding = callback.getParentStart();
      int endAfterPadding = callback.getParentEnd();
      // toIndex is exclusive and the step follows its side of fromIndex: 0 to 3 visits 0, 1, 2,
      // while 3 to 0 visits 3, 2, 1; equal indexes visit nothing and return null.
      int next = toIndex > fromIndex?1:-1;

      for(int i = fromIndex; i != toIndex; i += next) {
         View child = callback.getChildAt(i);
         int childStart = callback.getChildStart(child);
         int childEnd = callback.getChildEnd(child);
         ((views.ChildMatcher)this.secondary).parentStart = startAfterPadding;
         ((views.ChildMatcher)this.secondary).parentEnd = endAfterPadding;
         ((views.ChildMatcher)this.secondary).childStart = childStart;
         ((views.ChildMatcher)this.secondary).childEnd = childEnd;
         // A mode of 0 skips that test, so passing 0 for both modes always returns null.
         if(preferredMode != 0) {
            ((views.ChildMatcher)this.secondary).mode = preferredMode;
            if(((views.ChildMatcher)this.secondary).matches()) {
               return child;
            }
         }

         if(acceptableMode != 0) {
            ((views.ChildMatcher)this.secondary).mode = acceptableMode;
            if(((views.ChildMatcher)this.secondary).matches()) {
               // Later matches replace earlier ones, so the candidate is the last acceptable child
               // in walking order, returned only if no child met the preferred mode.
               candidate = child;
            }
        }
    }

    return candidate;
}

/**
 * Handles a failed trigger registration: it sorts the error into retry-soon, back-off or drop, and
 * acts on the UriSource in primary accordingly.
 */
public void onFailure(Throwable error) {
    SyncWorker worker = (SyncWorker)this.secondary;
    worker.checkOnWorkerThread();
    worker.registrationPending = false;
    MeasurementService service = (MeasurementService)worker.service;
    boolean flagEnabled = service.config.isFeatureEnabled(null, FeatureFlags.REGISTER_FLAG);
    // 2 is the default and means back-off; it stays 2 when the feature flag is off, when the
    // message is null, or when the error fits neither test below.
    int result = 2;
    if(flagEnabled) {
        String message = error.getMessage();
        worker.backgroundRestricted = false;
        if(message != null) {
            // IllegalStateException, a message containing "garbage collected" or a class named
            // ServiceUnavailableException counts as retriable (1); a SecurityException whose
            // message doesn't end with "READ_DEVICE_CONFIG" is dropped (3).
            if(!(error instanceof IllegalStateException) && !message.contains("garbage collected") && !error.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                if(error instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    result = 3;
                }
            } else {
                if(message.contains("Background")) {
                    worker.backgroundRestricted = true;
                }
                result = 1;
            }
        }
    }

    UriSource source = (UriSource)this.primary;
    LoggerHolder logger = service.logger;
    // Subtracting 1 maps result 1 to case 0, result 2 to case 1 and result 3 to default.
    switch(result - 1) {
    case 0:
        MeasurementService.checkReady(logger);
        logger.warningLog.logWithTwoArgs(LoggerHolder.wrap(service.getUtils().getAppId()), LoggerHolder.wrap(error.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
        worker.retryDelaySeconds = 1;
        worker.getPendingTriggers().add(source);
        break;
    case 1:
        worker.getPendingTriggers().add(source);
        // The delay doubles after each scheduled retry, so starting at 1 the retries wait 1000,
        // 2000, 4000 ms and so on until the delay passes MAX_RETRY; then it resets to 1 and
        // nothing is scheduled, though the source stays queued.
        if(worker.retryDelaySeconds > ((Integer)FeatureFlags.MAX_RETRY.get(null)).intValue()) {
            worker.retryDelaySeconds = 1;
            MeasurementService.checkReady(logger);
            logger.warningLog.logWithTwoArgs(LoggerHolder.wrap(service.getUtils().getAppId()), LoggerHolder.wrap(error.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        } else {
            MeasurementService.checkReady(logger);
            logger.warningLog.logWithThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", LoggerHolder.wrap(service.getUtils().getAppId()), LoggerHolder.wrap(String.valueOf(worker.retryDelaySeconds)), LoggerHolder.wrap(error.toString()));
            int delay = worker.retryDelaySeconds;
            // The RetryTask is made once and reused for later schedules.
            if(worker.retryTask == null) {
                worker.retryTask = new RetryTask(worker, service, 1);
            }

            worker.retryTask.schedule(delay * 1000L);
            delay = worker.retryDelaySeconds;
            worker.retryDelaySeconds = delay + delay;
            return;
        }
    default:
        // Dropped sources are recorded through storeUriSource before the remaining pending
        // triggers are retried with the delay reset to 1.
        MeasurementService.checkReady(logger);
        logger.errorLog.logWithTwoArgs(LoggerHolder.wrap(service.getUtils().getAppId()), error, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
        this.storeUriSource();
        worker.retryDelaySeconds = 1;
        worker.retryPendingTriggers();
    }

}

@Override
public tasks.UpdateTask onDataCollectionChanged(Object value) {
   // false deletes cached data and finishes at once; true completes the token holder's task and
   // chains an update through the UpdateTask in primary.
   Boolean enabled = (Boolean)value;
   reporting.DataCollectionManager manager = (reporting.DataCollectionManager)this.secondary;
   if(!enabled.booleanValue()) {
      // Removes files in the storage directory passing the cache filter, then everything listed in
      // the sessions, events and payloads directories, then resets the session handler.
      files.CacheFileFilter fileFilter = reporting.DataCollectionManager.CACHE_FILTER;
      for(File file : (List<File>)files.FileUtils.toList(((File)manager.storage.directory).listFiles(fileFilter))) {
         file.delete();
      }

      files.FileUtils fileUtils = ((files.FileManager)manager.cacheManager.holder).files;
      files.FileManager.deleteAll(files.FileUtils.toList(((File)fileUtils.sessionsDir).listFiles()));
      files.FileManager.deleteAll(files.FileUtils.toList(((File)fileUtils.eventsDir).listFiles()));
      files.FileManager.deleteAll(files.FileUtils.toList(((File)fileUtils.payloadsDir).listFiles()));
      manager.sessionHandler.reset(null);
      return taskutils.Tasks.forResult(null);
   } else {
      tokens.TokenHolder tokenHolder = manager.tokenHolder;
      if(!enabled) {
         tokenHolder.getClass();
         throw new IllegalStateException("An invalid data collection token was used.");
      } else {
         ((tasks.TaskCompletion)tokenHolder.completion).setResult(null);
         executors.Scope scope = manager.config.provider;
         callbacks.TokenCallback callback = new callbacks.TokenCallback(16, this);
         return ((tasks.UpdateTask)this.primary).update(scope, callback);
      }
   }
}

/**
 * An extras bundle without a "name" string is ignored; missing "params" become an empty Bundle so
 * the sink gets a non-null bundle.
 */
public void dispatchEvent(int id, Bundle extras) {
   extras.toString();
   String name = extras.getString("name");
   if(name != null) {
      Bundle params = extras.getBundle("params");
      Bundle eventParams;
      if(params == null) {
         eventParams = new Bundle();
      } else {
         eventParams = params;
      }

      analytics.EventSink sink;
      // Events whose "_o" origin is "clx" go to the MainLayoutBinding in primary, all others to
      // the ComponentAdapter in secondary.
      if(!"clx".equals(eventParams.getString("_o"))) {
         ComponentAdapter adapter = (ComponentAdapter)secondary;
         sink = adapter;
      } else {
         MainLayoutBinding binding = (MainLayoutBinding)this.primary;
         sink = binding;
      }

      if(sink != null) {
          sink.logEvent(name, eventParams);
      }

   }
}

public void unblock() {
   // Each unblock must match an earlier successful tryBlock; a call with no outstanding count
   // takes the counter from 0 to -1 and throws.
   synchronized(this) {
      ((AtomicInteger)this.primary).decrementAndGet();
      if(((AtomicInteger)this.primary).get() < 0) {
         throw new IllegalStateException("Unbalanced call to unblock() detected.");
      }
   }
}

/**
 * Records this source's key and timestamp in the stored source map and writes the whole map back
 * as two parallel arrays.
 */
public void storeUriSource() {
   MeasurementService service = (MeasurementService)((SyncWorker)this.secondary).service;
   MeasurementPreferences preferences = service.preferences;
   MeasurementService.checkInitialized(preferences);
   SparseArray sources = preferences.getUriSources();
   UriSource source = (UriSource)this.primary;
   // put replaces any timestamp already stored under the same key, so each key appears at most
   // once.
   sources.put(source.key, source.timestamp);
   preferences = service.preferences;
   MeasurementService.checkInitialized(preferences);
   int[] keys = new int[sources.size()];
   long[] timestamps = new long[sources.size()];

   // keys[i] and timestamps[i] come from the same map slot, so the two arrays stay aligned; every
   // value must be a Long or the cast throws.
   for(int i = 0; i < sources.size(); ++i) {
      keys[i] = sources.keyAt(i);
      timestamps[i] = ((Long)sources.valueAt(i)).longValue();
   }

   Bundle bundle = new Bundle();
   bundle.putIntArray("uriSources", keys);
   bundle.putLongArray("uriTimestamps", timestamps);
   preferences.uriStore.send(bundle);
}

   /**
    * kind 7 gives two AtomicIntegers, 10 gives two Rects and any other value two SparseIntArrays.
    */
   public Dispatcher(int kind) {
      switch (kind) {
         case 7:
            primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
            break;
         case 10:
            primary = new Rect();
            this.secondary = new Rect();
            break;
         default:
            primary = new SparseIntArray();
            this.secondary = new SparseIntArray();
      }

   }

   /**
    * The parameters come in secondary, primary order, the reverse of the field declarations.
    */
   public Dispatcher(Object secondary, Object primary) {
      this.primary = primary;
      this.secondary = secondary;

   }

   /**
    * The matcher starts with mode 0; the bounds methods set every input before each match.
    */
   public Dispatcher(views.BoundsCallback callback) {
      this.primary = callback;
      views.ChildMatcher matcher = new views.ChildMatcher();
      matcher.mode = 0;
      this.secondary = matcher;
   }

   /**
    * Both fields stay null until assigned directly, so any method called before that fails.
    */
   public Dispatcher() {
   }
}
