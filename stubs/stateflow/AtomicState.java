// Stand-in for kotlinx.coroutines' StateFlowImpl (an atomically swapped value; null is stored as NULL).
package stateflow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import symbols.Markers;

public class AtomicState {
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "state");
    private volatile Object state;

    public AtomicState(Object initial) {
        state = initial == null ? Markers.NULL : initial;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return STATE.compareAndSet(this, expected == null ? Markers.NULL : expected, update == null ? Markers.NULL : update);
    }
}
