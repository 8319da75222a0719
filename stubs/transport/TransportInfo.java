// Stand-in for Datatransport's TransportContext: backend name and priority.
package transport;

import priority.EventPriority;

public class TransportInfo {
    public final String backendName;
    public final EventPriority priority;

    public TransportInfo(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportInfo withPriority(EventPriority priority) {
        return new TransportInfo(backendName, priority);
    }
}
