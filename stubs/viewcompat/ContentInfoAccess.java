// Stand-in for androidx.core's ContentInfoCompat.Compat accessors.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
