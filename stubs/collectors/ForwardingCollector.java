// Stand-in for kotlinx.coroutines' forwarding FlowCollector.
package collectors;

import flows.ValueCollector;

public class ForwardingCollector implements ValueCollector {
    public ForwardingCollector(int kind, ValueCollector downstream) {
    }
}
