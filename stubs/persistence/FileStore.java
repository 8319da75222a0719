// Crashlytics' FileStore: one folder per session.
package persistence;

import java.io.File;

public class FileStore {
    public final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File fileFor(String sessionId, String name) {
        File dir = new File(root, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
