// Stand-in for WorkManager's DelayedWorkTracker (its immediate scheduler).
package scheduling;

import model.WorkSpec;

public class DelayedScheduler {
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(WorkSpec... specs);
    }
}
