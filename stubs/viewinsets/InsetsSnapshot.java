// Stand-in for androidx.core's WindowInsetsCompat over the framework's WindowInsets.
package viewinsets;

import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final WindowInsets insets;
    public final Impl impl = new Impl();

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }

    public final class Impl {
        public InsetsSnapshot consumeSystemInsets() {
            return new InsetsSnapshot(insets == null ? null : insets.consumeSystemWindowInsets());
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSnapshot && java.util.Objects.equals(insets, ((InsetsSnapshot) o).insets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(insets);
    }
}
