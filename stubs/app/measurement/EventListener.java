// Stand-in for Crashlytics' AnalyticsEventReceiver as the blocking event logger implements it (the connector's logEvent reaches onAppEvent).
package app.measurement;

import android.os.Bundle;

import analytics.EventSink;

public interface EventListener extends EventSink {
    void onAppEvent(String name, Bundle params);

    default void logEvent(String name, Bundle params) {
        onAppEvent(name, params);
    }
}
