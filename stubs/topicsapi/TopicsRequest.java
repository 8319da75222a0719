// Stand-in for the privacy-sandbox GetTopicsRequest.
package topicsapi;

public class TopicsRequest {
}
