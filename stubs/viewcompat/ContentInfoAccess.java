// Stand-in for androidx.core's ContentInfoCompat.Compat accessors.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ContentInfo toContentInfo();

    ClipData getClip2();

    int getSource2();

    int getFlags2();
}
