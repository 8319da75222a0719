// Stand-in for Crashlytics' filter of app-exception marker files.
package files;

import java.io.File;
import java.io.FilenameFilter;

public class CacheFileFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
