// Stand-in for Firebase Messaging's RequestDeduplicator: pending requests by key.
package messaging;

public class RequestDeduplicator {
    public final Object pendingRequests = new collection.LookupMap();
}
