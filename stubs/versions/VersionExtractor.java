// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor.
package versions;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
