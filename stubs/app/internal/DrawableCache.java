// Stand-in for appcompat's AppCompatDrawableManager and its ResourceManagerInternal.
package app.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableCache {
    private static final DrawableCache INSTANCE = new DrawableCache();
    public final Manager manager = new Manager();

    public static DrawableCache get() {
        return INSTANCE;
    }

    public static final class Manager {
        /**
         * Unlike appcompat, applies no tint.
         */
        public Drawable loadDrawable(Context context, int id, boolean failIfNotKnown) {
            return context.getDrawable(id);
        }
    }
}
