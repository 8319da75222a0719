// Transport runtime SQLiteEventStore; keeps its parts, stores nothing.
package app.eventstore;

import lazy.LazyValue;

public class EventStore {
    public final Object wallClock;
    public final Object monotonicClock;
    public final EventStoreConfig config;
    public final EventStoreSchema schema;
    public final LazyValue packageName;

    public EventStore(Object wallClock, Object monotonicClock, EventStoreConfig config, EventStoreSchema schema, LazyValue packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
