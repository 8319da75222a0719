// Stand-in for the coroutine block that asks the Topics delegate for topics.
package app.topics;

import topicsapi.TopicsRequest;

public class FetchTopicsTask {
    public FetchTopicsTask(TopicsClient client, TopicsRequest request, Object continuation) {
    }
}
