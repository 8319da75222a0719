// androidx.recyclerview StaggeredGridLayoutManager full-span item.
package recycler;

public class SpanItem {
    public int position;
}
