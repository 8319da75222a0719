// Stand-in for Firebase encoders' ObjectEncoderContext.
package encoders;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(EncoderField field, Object value) throws IOException;
}
