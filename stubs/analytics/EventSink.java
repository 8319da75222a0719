// Stand-in for Crashlytics' AnalyticsEventReceiver, as the analytics connector calls it.
package analytics;

import android.os.Bundle;

public interface EventSink {
    void logEvent(String name, Bundle params);
}
