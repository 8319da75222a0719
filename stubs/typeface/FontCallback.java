// Stand-in for androidx.core's font loading callback.
package typeface;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
