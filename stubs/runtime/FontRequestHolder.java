// Stand-in for androidx.core's font request holder (its callback).
package runtime;

import typeface.FontCallback;

public class FontRequestHolder {
    public FontCallback callback;
}
