// Stand-in for Crashlytics' analytics event receiver (also the connector's sink, by its other name).
package eventreceiver;

import android.os.Bundle;

import analytics.EventSink;

public interface EventReceiver extends EventSink {
    void onEvent(String name, Bundle params);

    @Override
    default void logEvent(String name, Bundle params) {
        onEvent(name, params);
    }
}
