// Stands in for androidx SystemBarStyle's dark-mode check (resources -> Boolean).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.UnaryFunction;

public final class DarkModeDetector {
    public static final UnaryFunction DEFAULT = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
