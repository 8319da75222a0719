// Stand-in for a Firebase deferred-component handler: stores the component once it is available.
package messaging;

import deferred.ProviderHandler;
import deferred.ProviderSource;

public class TopicMessagingRequest implements ProviderHandler {
    public final Object target;

    public TopicMessagingRequest(int kind, Object target) {
        this.target = target;
    }

    public void handle(ProviderSource provider) {
        ((app.process.ProcessHolder) target).current.set(provider.get());
    }
}
