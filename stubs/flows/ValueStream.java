// Stand-in for kotlinx.coroutines' Flow.
package flows;

import coroutines.Resumable;

public interface ValueStream {
    Object emit(ValueCollector collector, Resumable continuation);
}
