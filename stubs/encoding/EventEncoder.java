// Datatransport's backend event decoration.
package encoding;

import transport.EventData;

public interface EventEncoder {
    EventData encode(EventData event);
}
