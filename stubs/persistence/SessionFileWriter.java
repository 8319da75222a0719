// Crashlytics' MetaDataStore: writes a session's keys and rollouts to local files.
package persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionFileWriter {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public FileStore fileStore;

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        File file = fileStore.fileFor(sessionId, internal ? "internal-keys" : "keys");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            w.write(new JSONObject(keys).toString());
        } catch (Exception e) {
            removeFile(file);
        }
    }

    public static void recordEmptyRollouts(File file, String message) {
        removeFile(file);
    }

    public static String encodeRollouts(List rollouts) throws Exception {
        return new JSONObject().put("rolloutsState", new JSONArray(rollouts)).toString();
    }

    public static void removeFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}
