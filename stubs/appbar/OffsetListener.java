// Stands in for material's AppBarLayout.OnOffsetChangedListener.
package appbar;

import com.google.android.material.appbar.AppBarLayout;

public interface OffsetListener {
    void onOffsetChanged(AppBarLayout layout, int verticalOffset);
}
