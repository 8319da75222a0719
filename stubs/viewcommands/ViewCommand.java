// Stand-in for androidx.core's AccessibilityViewCommand.
package viewcommands;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
