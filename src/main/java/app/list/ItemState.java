/*
 * Mutable per-row state for a list item: whether it is enabled and selected, two lines of text,
 * and its position.
 */
package app.list;

public final class ItemState {

    public boolean enabled;
    public boolean selected;
    public String title, subtitle;
    public int position;

}
