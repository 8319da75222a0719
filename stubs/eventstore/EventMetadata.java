// Stand-in for Datatransport's SQLiteEventStore.Metadata.
package eventstore;

public class EventMetadata {
    public final String name, value;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
