// Stand-in for androidx.core's ResourcesCompat font loading.
package app.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import app.internal.FontCallback;

public final class FontResolver {
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback, boolean deferred, boolean required) {
        try {
            return context.getResources().getFont(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
