// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    SystemInsets onApplyInsets(View view, SystemInsets insets);
}
