// Stand-in for the privacy-sandbox TopicsManager wrapper (by SDK-extension level): fetches nothing.
package topicsapi;

import android.adservices.topics.TopicsManager;

public class TopicsManagerDelegate extends TopicsDelegate {
    public TopicsManagerDelegate(TopicsManager manager, int level) {
    }
}
