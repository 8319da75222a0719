// Stand-in for kotlinx.coroutines' forwarding FlowCollector.
package collectors;

import flows.ValueCollector;

public class ForwardingCollector implements ValueCollector {
    public final int kind;
    public final ValueCollector downstream;

    public ForwardingCollector(int kind, ValueCollector downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }
}
