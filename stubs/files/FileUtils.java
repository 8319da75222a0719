// Stand-in for Crashlytics' FileStore: its directories, and a null-safe array-to-list.
package files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtils {
    public Object directory, sessionsDir, eventsDir, payloadsDir;

    public static List toList(File[] files) {
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }
}
