package callbacks;

/**
 * The logs screen as the adapter's listener for list changes.
 */
public interface PagingListener {
    /**
     * Called after the list changes, so the empty view can show or hide to match.
     */
    void updateEmptyView();
}
