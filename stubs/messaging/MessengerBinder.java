// Stand-in for Firebase Messaging's in-app service binder: answers each request with no result.
package messaging;

import android.os.Binder;

public class MessengerBinder extends Binder {
    public void send(QueuedRequest request) {
        request.completionSource.trySetResult(null);
    }
}
