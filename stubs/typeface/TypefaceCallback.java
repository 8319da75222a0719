// Stand-in for appcompat's font-resolved callback (a typeface handed to a text view's layout).
package typeface;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
