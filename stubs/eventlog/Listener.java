// Stand-in for a library's event-log listener.
package eventlog;

import java.io.Serializable;

public interface Listener {
    void onEvent(int code, Serializable payload);
}
