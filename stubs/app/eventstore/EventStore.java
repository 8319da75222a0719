// Transport runtime SQLiteEventStore; stores nothing.
package app.eventstore;

import lazy.LazyValue;

public class EventStore {
    public EventStore(Object wallClock, Object monotonicClock, EventStoreConfig config, EventStoreSchema schema, LazyValue packageName) {
    }
}
