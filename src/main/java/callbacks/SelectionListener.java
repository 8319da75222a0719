package callbacks;

/**
 * The logs screen as the adapter's selection listener.
 */
public interface SelectionListener {
    /**
     * Called when selected items change, so the shown count can follow.
     */
    void updateSelectionCount();

    /**
     * Called when the adapter leaves selection mode.
     */
    void exitSelectionMode();
}
