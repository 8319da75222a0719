// Stand-in for appcompat's AppCompatResources.getDrawable.
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class VectorDrawableLoader {
    public static Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
