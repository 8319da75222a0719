// Stand-in for kotlinx.coroutines' mapped Flow.
package streams;

import coroutines.Resumable;
import flows.ValueCollector;

public interface MappedStream {
    Object collect(ValueCollector collector, Resumable continuation);
}
