// Stand-in for appcompat's AppCompatTextHelper (typeface update and relayout).
package textlayout;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextLayoutController {
    public TextView view;
    public Typeface typeface;

    public boolean updateTypeface(Typeface value) {
        if (value == typeface) return false;
        typeface = value;
        return true;
    }

    public void recalculate(boolean force) {
        if (view != null) view.setTypeface(typeface);
    }
}
