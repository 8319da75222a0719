// Stands in for androidx SystemBarStyle's dark-mode check (resources -> Boolean).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.UnaryFunction;

public final class y_2 {
    public static final UnaryFunction A = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
