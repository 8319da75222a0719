// Stand-in for Firebase encoders' FieldDescriptor.
package encoders;

import java.util.Map;

public class EncoderField {
    public final String name;
    public final Map properties;

    public EncoderField(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
