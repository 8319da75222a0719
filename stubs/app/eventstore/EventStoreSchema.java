// Transport runtime SchemaManager (the event store's SQLite helper).
package app.eventstore;

public class EventStoreSchema {
}
