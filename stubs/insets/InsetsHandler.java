// Stands in for the app's edge-to-edge insets lambdas (kinds 11-15): the system bars' insets become the view's padding.
package insets;

import android.view.View;
import android.view.WindowInsets;

public class InsetsHandler implements View.OnApplyWindowInsetsListener {
    public InsetsHandler(int kind) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
