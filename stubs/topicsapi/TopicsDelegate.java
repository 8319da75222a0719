// Stand-in for the privacy-sandbox TopicsManager wrapper base.
package topicsapi;

public abstract class TopicsDelegate {
}
