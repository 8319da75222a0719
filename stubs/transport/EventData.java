// Datatransport's EventInternal (base of the stand-in's event).
package transport;

public class EventData {
    public TransportEventBuilder toBuilder() {
        TransportEventBuilder builder = new TransportEventBuilder();
        if (this instanceof TransportEvent) {
            builder.metadata.putAll(((TransportEvent) this).metadata);
        }
        return builder;
    }
}
