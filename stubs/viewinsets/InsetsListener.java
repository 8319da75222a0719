// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package viewinsets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
