// Firebase Messaging's EnhancedIntentService: handles an intent, then stops.
package messaging;

import android.app.Service;
import android.content.Intent;

public abstract class IntentHandlerService extends Service {
    public abstract void processIntent(Intent intent);

    public void completeIntent(Intent intent) {
        stopSelf();
    }
}
