// Crashlytics' FileStore: one folder per session.
package persistence;

import java.io.File;

public class FileStore {
    public File root;

    public File fileFor(String sessionId, String name) {
        File dir = new File(root, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
