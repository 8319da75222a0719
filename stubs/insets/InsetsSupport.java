// Stands in for androidx ViewCompat.setOnApplyWindowInsetsListener.
package insets;

import android.view.View;

public final class InsetsSupport {
    public static void setInsetsListener(View view, InsetsHandler listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
