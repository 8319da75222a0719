// Stands in for androidx ViewCompat.setOnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

import insets.InsetsHandler;

public final class ViewInsets {
    public static void setOnApplyInsetsListener(View view, InsetsHandler listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
