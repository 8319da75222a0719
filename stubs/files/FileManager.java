// Stand-in for Crashlytics' report persistence: holds the file store and deletes files.
package files;

import java.io.File;
import java.util.List;

public class FileManager {
    public FileUtils files;

    public static void deleteAll(List fileList) {
        for (Object file : fileList) {
            File f = (File) file;
            if (f.isDirectory()) deleteAll(FileUtils.toList(f.listFiles()));
            f.delete();
        }
    }
}
