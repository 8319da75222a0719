/*
 * Acts as one object for many callback roles, holding two untyped slots and a kind. The interface
 * method that is called decides how first and second are used, and create and execute also branch
 * on kind. As a factory it builds either a version entry or a component inside a trace section; as
 * a continuation it drops a key from a deduplicator; as a listener it completes an intent. Its
 * database roles delete events by id, record dropped-event counts, and load a batch of events
 * across priorities with their metadata attached. It also merges product details into the billing
 * manager.
 */
package messaging;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Trace;

import billing.core.BillingResult;
import billing.core.ProductDetailsListener;
import collection.LookupMap;
import components.ComponentSpec;
import components.InstanceFactory;
import deferred.ProviderHandler;
import deferred.ProviderSource;
import quavotro.usb.blocker.inappbilling.BillingManager;
import eventstore.DatabaseFunction;
import eventstore.EventMetadata;
import eventstore.EventStore;
import app.eventstore.EventStoreConfig;
import app.eventstore.PersistedEvent;
import guard.GuardedSection;
import injection.DependencyContainer;
import metrics.DropReason;
import priority.EventPriority;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.UpdateTask;
import transport.TransportEvent;
import transport.TransportEventBuilder;
import transport.TransportInfo;
import upload.EventUploader;
import versions.VersionEntry;
import versions.VersionExtractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class TaskDispatcher implements TaskCompleteListener, TaskContinuation, InstanceFactory, ProductDetailsListener, GuardedSection, DatabaseFunction, ProviderHandler {

    /**
     * Each interface method casts first and second to the types it expects, and a mismatch throws
     * ClassCastException.
     */
    public final Object first;
    /**
     * Read only by create (2 versus any other value) and execute (5 versus any other value); the
     * other methods ignore it.
     */
    public final int kind;
    public final Object second;


    public TaskDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }



    @Override
    public Object create(DependencyContainer container) {
        switch (this.kind) {
            case 2:
                Context applicationContext = (Context)container.get(Context.class);
                String version = ((VersionExtractor)second).extract(applicationContext);
                // Pairs the name held in first with the version string the extractor derives from
                // the application context.
                return new VersionEntry((String)first, version);
            default:
                String sectionName = (String)this.first;
                ComponentSpec component = (ComponentSpec)this.second;

                Object instance;
                try {
                    // endSection in finally keeps trace sections balanced even when the factory
                    // throws; Android rejects section names longer than 127 characters.
                    Trace.beginSection(sectionName);
                    instance = component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
                return instance;
        }
    }

    @Override
    public Object then(UpdateTask task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator)this.first;
        String key = (String)this.second;
        // The key is removed while holding the deduplicator's monitor, and the task is returned
        // unchanged so the continuation passes its result through.
        synchronized(deduplicator) {
            ((LookupMap)deduplicator.pendingRequests).remove(key);
            return task;
        }
    }

    /**
     * Hands the intent held in second back to the service once the task completes.
     */
    @Override
    public void onComplete(UpdateTask task) {
        ((IntentHandlerService)this.first).completeIntent((Intent)this.second);
    }


    /**
     * Forwards the same provider to first and then to second; if first throws, second is not
     * called.
     */
    @Override
    public void handle(ProviderSource provider) {
        ((ProviderHandler)this.first).handle(provider);
        ((ProviderHandler)this.second).handle(provider);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 5:
                EventStore eventStore = (EventStore)((EventUploader)this.first).eventStore;
                eventStore.getClass();
                Iterable ids = (Iterable)this.second;
                // An empty id list skips the statement entirely.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
                    SQLiteStatement sqLiteStatement = eventStore.getDatabase().compileStatement(sql);
                    sqLiteStatement.execute();
                }

                return null;
            default:
                EventUploader uploader = (EventUploader)this.first;
                uploader.getClass();
                // Each entry maps a transport name to a dropped-event count, which is recorded
                // under the INVALID_PAYLOD reason.
                for(Object o: ((HashMap)this.second).entrySet()) {
                    Map.Entry entry = (Map.Entry)o;
                    // Values must be Integer because the cast throws otherwise; the int is then
                    // widened to long.
                    long value = (int) entry.getValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String transportName = (String)entry.getKey();
                    ((EventStore) uploader.metricsStore).recordDroppedEvent(value, reason, transportName);
                }
                return null;
        }
    }

    @Override
    public Object apply(Object db) {
        EventStore store = (EventStore)this.first;
        EventStoreConfig storeConfig = store.config;
        int batchSize = storeConfig.loadBatchSize;
        TransportInfo transportContext = (TransportInfo)this.second;
        // Events of the requested priority are loaded first, up to the full batch size.
        ArrayList events = store.loadEvents((SQLiteDatabase)db, transportContext, batchSize);
        EventPriority[] values = EventPriority.values();

        // Fill the remaining batch with events of the other priorities
        for(EventPriority value : values) {
            if (value != transportContext.priority) {
                // For example, with a batch size of 200 and 150 events already loaded, the next
                // priority may add up to 50; the loop stops once the batch is full.
                int remainingSize = storeConfig.loadBatchSize - events.size();
                if (remainingSize <= 0) {
                    break;
                }

                EventPriority other = value;
                TransportInfo otherContext = transportContext.withPriority(other);
                ArrayList otherEvents = store.loadEvents((SQLiteDatabase)db, otherContext, remainingSize);
                events.addAll(otherEvents);
            }
        }

        HashMap eventMetadataMap = new HashMap();
        // Builds a filter such as event_id IN (3,8) from the loaded ids, with a comma between each
        // pair.
        StringBuilder query = new StringBuilder("event_id");
        query.append(" IN (");

        for(int i = 0; i < events.size(); ++i) {
            query.append(((PersistedEvent)events.get(i)).id);
            if (i < events.size() - 1) {
                query.append(',');
            }
        }

        query.append(')');
        String selectStatement = query.toString();
        // The column order fixes the indexes read below: 0 is event_id, 1 is name and 2 is value.
        Cursor cursor = ((SQLiteDatabase)db).query("event_metadata", new String[]{"event_id", "name", "value"}, selectStatement, null, null, null, null);

        try {
            while(cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id, creating a set for an id the first time it
                // appears.
                Set metadataSet = (Set)eventMetadataMap.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    eventMetadataMap.put(eventId, metadataSet);
                }

                EventMetadata event = new EventMetadata(cursor.getString(1), cursor.getString(2));
                metadataSet.add(event);
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }

        ListIterator iterator = events.listIterator();


        while(iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent)iterator.next();
            // Events with no metadata rows are left as they were loaded.
            if (eventMetadataMap.containsKey(event.id)) {
                TransportEventBuilder event1 = event.event.toBuilder();
                long id = event.id;

                for(EventMetadata metadata : (Set<EventMetadata>)eventMetadataMap.get(id)) {
                    event1.addMetadata(metadata.name, metadata.value);
                }

                TransportEvent eventModel = event1.build();
                PersistedEvent replacement = new PersistedEvent(id, event.transportContext, eventModel);
                // Replaces the element in place, so the loading order is kept: requested priority
                // first, then the others in EventPriority order.
                iterator.set(replacement);
            }
        }

        return events;
    }



    @Override
    public void onProductDetailsResponse(BillingResult result, List productDetailsList) {
        int state = BillingManager.defaultState;

        BillingManager manager = (BillingManager) first;
        manager.getClass();
        ArrayList productDetailsQueryList = (ArrayList) second;
        // The results are appended to the list held in second, which keeps whatever it already
        // contained; duplicates are not filtered.
        productDetailsQueryList.addAll(productDetailsList);
        if (manager.billingClient != null) {
            // Purchases are cleared and the list is handled only with a non-null client and
            // response code 0.
            if (result.responseCode == 0) {
                manager.purchases.clear();
                manager.handleProductDetails(result, productDetailsQueryList);
            }
        }
        // resume runs on every path, whether or not the response was handled.
        manager.resume();
    }

}
