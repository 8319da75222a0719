// Datatransport's persist-and-schedule step: the event is kept by its scheduler.
package callbacks;

import scheduling.EventScheduler;

public final class EventRunnable implements Runnable {
    public final EventScheduler scheduler;
    public final Object event;

    public EventRunnable(EventScheduler scheduler, Object context, Object event, int kind) {
        this.scheduler = scheduler;
        this.event = event;
    }

    @Override
    public void run() {
        synchronized (scheduler.stored) {
            scheduler.stored.add(event);
        }
    }
}
