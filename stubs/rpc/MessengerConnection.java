// Stand-in for Play services Rpc's messenger connection; sends nothing.
package rpc;

import android.util.SparseArray;
import helpers.ValueHolder;

public class MessengerConnection {
    public int state;
    public ValueHolder messenger;
    public final Client client = new Client();
    public final SparseArray pendingRequests = new SparseArray();

    public static class Client {
        public Object executor;
    }

    public synchronized void fail(String message) {
        state = 4;
        for (int i = 0; i < pendingRequests.size(); i++) {
            ((PendingRequest) pendingRequests.valueAt(i)).fail(new RequestException(message, null));
        }
        pendingRequests.clear();
    }

    public synchronized void checkIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 3;
        }
    }
}
