// Stand-in for the transport runtime's event store schema (its version).
package eventstore;

import android.content.Context;

public final class EventSchema {
    public static final int SCHEMA_VERSION = 7;

    public EventSchema(int version, Context context, String name) {
    }
}
