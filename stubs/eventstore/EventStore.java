// Stand-in for Datatransport's SQLiteEventStore: the parts its callbacks use; loads and records nothing.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.eventstore.EventStoreConfig;
import metrics.DropReason;
import transport.TransportInfo;

public class EventStore {
    public final EventStoreConfig config = EventStoreConfig.DEFAULT;
    public SQLiteDatabase database;

    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) sb.append(sb.length() > 1 ? "," : "").append(id);
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDatabase() { return database; }

    public ArrayList loadEvents(SQLiteDatabase db, TransportInfo context, int limit) { return new ArrayList(); }

    public void recordDroppedEvent(long count, DropReason reason, String transportName) {}
}
