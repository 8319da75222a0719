// Stand-in for Datatransport's EventInternal.Builder: collects metadata.
package transport;

import java.util.HashMap;
import java.util.Map;

public class TransportEventBuilder {
    public final Map<String, String> metadata = new HashMap<>();

    public TransportEventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public TransportEvent build() { return new TransportEvent(metadata); }
}
