// Stand-in for Firebase encoders' JsonValueObjectEncoderContext (plain JSON of the value).
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public class JsonValueWriter {
    public final Writer out;

    /**
     * Ignores the encoder maps and ignoreNulls, unlike Firebase's encoder context.
     */
    public JsonValueWriter(Writer out, Map objectEncoders, Map valueEncoders, Object defaultEncoder, boolean ignoreNulls) {
        this.out = out;
    }

    public JsonValueWriter add(Object value) throws IOException {
        out.write(String.valueOf(JSONObject.wrap(value)));
        return this;
    }

    public void close() throws IOException {
        out.flush();
    }
}
