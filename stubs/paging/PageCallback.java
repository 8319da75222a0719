// Stand-in for a page change callback (scroll state, selected page).
package paging;

public interface PageCallback {
    void onStateChanged(int state);

    void onSelected(int position);
}
