// Stands in for androidx SystemBarStyle: a light and a dark scrim and the dark-mode check.
package androidx.activity;

import functions.UnaryFunction;

public final class z_2 {
    public final int a;
    public final int b;

    public z_2(int lightScrim, int darkScrim, UnaryFunction detectDarkMode) {
        a = lightScrim;
        b = darkScrim;
    }
}
