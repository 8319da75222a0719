// Stand-in for a library's analytics event sink.
package sinks;

import android.os.Bundle;

public interface Sink {
    void onExtras(Bundle extras);
    void onEventLogged(String name, long timestampMillis);
}
