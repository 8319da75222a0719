// Stands in for FirebaseMessaging's subscribe-to-topic continuation (kind 2).
package topics;

public class TopicMessagingRequest {
    public final int kind;
    public final String topic;

    public TopicMessagingRequest(int kind, String topic) {
        this.kind = kind;
        this.topic = topic;
    }
}
