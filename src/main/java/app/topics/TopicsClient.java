/*
 * Picks a Topics API delegate for the running device and wraps it in a client whose fetchTopics
 * runs the request in a coroutine. create first checks the AdServices extension version on API 33
 * and up, then the ExtServices version on API 31 and 32. It passes a different integer mode to
 * TopicsManagerDelegate for each version range. When no range matches, or the Topics classes are
 * missing at runtime, create returns null, so callers must test for null before use.
 */
package app.topics;

import checks.Checks;

import coroutines.CoroutineBuilders;

import adservices.AdServicesVersion;
import adservices.ExtServicesVersion;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import dispatch.DispatcherSource;

import com.google.android.gms.internal.measurement.C1_2;

import futures.AsyncResult;


import topicsapi.TopicsDelegate;
import topicsapi.TopicsManagerDelegate;
import topicsapi.TopicsRequest;

/** Client for interacting with the Topics API. */
public final class TopicsClient {
  public final TopicsDelegate delegate;;

  /** @param delegate The delegate that performs the API calls */
  public TopicsClient(TopicsDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Creates a new Topics client based on the SDK extension version of the device. Returns null if
   * no delegate is usable.
   */
  public static final TopicsClient create(Context context) {
    TopicsDelegate topicsDelegate;

    int sdkVersion = Build.VERSION.SDK_INT;

    AdServicesVersion adServicesVersion = AdServicesVersion.INSTANCE;
    // The AdServices version is only queried on API 33 or higher; older devices count as 0 and
    // skip the three AdServices branches.
    int extensionVersion = sdkVersion >= Build.VERSION_CODES.TIRAMISU ? adServicesVersion.version() : 0;
    // Ranges are tested from newest down: 11 and up, then 5 to 10, then exactly 4. For example,
    // API 34 with version 7 gets mode 4.
    if (extensionVersion >= 11) {
      TopicsManager manager = context.getSystemService(TopicsManager.class);
      Checks.checkExpression(
          manager, "context.getSystemService\u2026opicsManager::class.java)");
      topicsDelegate = new TopicsManagerDelegate(manager,  2);
    } else {
      extensionVersion = sdkVersion >= Build.VERSION_CODES.TIRAMISU ? adServicesVersion.version() : 0;
      if (extensionVersion >= 5) {
        TopicsManager manager = context.getSystemService(TopicsManager.class);
        Checks.checkExpression(
            manager, "context.getSystemService\u2026opicsManager::class.java)");
        topicsDelegate = new TopicsManagerDelegate(manager,  4);
      } else {
        extensionVersion = sdkVersion >= Build.VERSION_CODES.TIRAMISU ? adServicesVersion.version() : 0;
        // Versions 1 to 3 match no AdServices branch and fall through to the ExtServices checks.
        // Those checks yield 0 unless the device runs API 31 or 32, so such devices end with a
        // null delegate.
        if (extensionVersion == 4) {
          TopicsManager manager = context.getSystemService(TopicsManager.class);
          Checks.checkExpression(
              manager, "context.getSystemService\u2026opicsManager::class.java)");
          topicsDelegate = new TopicsManagerDelegate(manager,  3);
        } else if ((sdkVersion == Build.VERSION_CODES.S || sdkVersion == Build.VERSION_CODES.S_V2 ? ExtServicesVersion.INSTANCE.version() : 0) >= 11) {
          try {
            TopicsManager manager = TopicsManager.get(context);
            Checks.checkExpression(manager, "get(context)");
            topicsDelegate = new TopicsManagerDelegate(manager,  0);
          } catch (NoClassDefFoundError unused) {
            int sdkVersion2 = Build.VERSION.SDK_INT;
            if (sdkVersion2 == 31 || sdkVersion2 == 32) {
              ExtServicesVersion.INSTANCE.version();
            }

            topicsDelegate = null;
          }
        } else if ((sdkVersion == Build.VERSION_CODES.S || sdkVersion == Build.VERSION_CODES.S_V2 ? ExtServicesVersion.INSTANCE.version() : 0) >= 9) {
          try {
            TopicsManager manager = TopicsManager.get(context);
            Checks.checkExpression(manager, "get(context)");
            topicsDelegate = new TopicsManagerDelegate(manager,  1);
          } catch (NoClassDefFoundError unused) {
            int sdkVersion3 = Build.VERSION.SDK_INT;
            if (sdkVersion3 == 31 || sdkVersion3 == 32) {
              ExtServicesVersion.INSTANCE.version();
            }

            topicsDelegate = null;
          }
        } else {
          topicsDelegate = null;
        }
      }
    }

    return topicsDelegate != null ? new TopicsClient(topicsDelegate) : null;
  }

  /**
   * Runs the topics request asynchronously and returns its result as a future.
   */
  public AsyncResult fetchTopics(TopicsRequest topicsRequest) {
    // The request is launched on a scope built from the shared dispatcher, and FetchTopicsTask
    // receives this client and the request.
    Checks.checkParameter(topicsRequest, "request");


    return C1_2.a(
        CoroutineBuilders.launchAsync(
            CoroutineBuilders.createScope(DispatcherSource.dispatcher),
            new FetchTopicsTask(this, topicsRequest, null)));
  }
}
