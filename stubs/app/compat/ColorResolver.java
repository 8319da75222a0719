// Stand-in for appcompat's AppCompatResources.getColorStateList.
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResolver {
    public static ColorStateList getColorStateList(Context context, int id) {
        // Missing ids give null here; appcompat throws Resources.NotFoundException.
        try {
            return context.getColorStateList(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
