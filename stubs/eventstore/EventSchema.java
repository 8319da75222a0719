// Stand-in for the transport runtime's event store schema (version, context, database name).
package eventstore;

import android.content.Context;

public final class EventSchema {
    public static final int SCHEMA_VERSION = 7;
    public final int version;
    public final Context context;
    public final String name;

    public EventSchema(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
