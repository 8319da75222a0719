// Stands in for androidx SystemBarStyle: a light and a dark scrim and the dark-mode check.
package androidx.activity;

import functions.UnaryFunction;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;

    /**
     * detectDarkMode is dropped here, unlike androidx, which keeps it.
     */
    public SystemBarStyle(int lightScrim, int darkScrim, UnaryFunction detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }
}
