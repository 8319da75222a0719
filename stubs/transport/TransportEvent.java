// Stand-in for Datatransport's AutoValue_EventInternal: an event with its metadata.
package transport;

import java.util.Map;

public class TransportEvent extends EventData {
    public final Map<String, String> metadata;

    public TransportEvent(Map<String, String> metadata) { this.metadata = metadata; }
}
