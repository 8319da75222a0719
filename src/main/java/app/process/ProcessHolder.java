/*
 * Delegates process queries to whatever ProcessHolder is in the current reference. With nothing
 * set, resolve returns the shared DEFAULT, while isActive and accepts return false. The
 * constructor subscribes a request carrying this holder to the component source.
 */
package app.process;

import components.ComponentSource;

import java.util.concurrent.atomic.AtomicReference;

import messaging.TopicMessagingRequest;

public final class ProcessHolder {
    public static final ProcessUtils DEFAULT = new ProcessUtils();
    public final ComponentSource source;
    /**
     * The reference starts null. Each method reads it once into a local, so a change made between
     * the null check and the call cannot affect that call.
     */
    public final AtomicReference current = new AtomicReference(null);

    public ProcessHolder(ComponentSource componentSource) {
        this.source = componentSource;
        componentSource.subscribe(new TopicMessagingRequest(16, this));
    }

    public final ProcessUtils resolve(String str) {
        ProcessHolder holder = (ProcessHolder) this.current.get();
        return holder == null ? DEFAULT : holder.resolve(str);
    }

    public final boolean isActive() {
        ProcessHolder holder = (ProcessHolder) this.current.get();
        return holder != null && holder.isActive();
    }

    public final boolean accepts(String str) {
        ProcessHolder holder = (ProcessHolder) this.current.get();
        return holder != null && holder.accepts(str);
    }
}
