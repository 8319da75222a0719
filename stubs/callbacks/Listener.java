// A library's listener type kept by a merged holder.
package callbacks;

public interface Listener {
}
