// Stand-in for the coroutine block that asks the Topics delegate for topics.
package app.topics;

import topicsapi.TopicsRequest;

public class FetchTopicsTask {
    public final TopicsClient client;
    public final TopicsRequest request;
    public final Object continuation;

    public FetchTopicsTask(TopicsClient client, TopicsRequest request, Object continuation) {
        this.client = client;
        this.request = request;
        this.continuation = continuation;
    }
}
