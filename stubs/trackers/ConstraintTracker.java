// Stand-in for WorkManager's ConstraintTracker (its current state).
package trackers;

public class ConstraintTracker {
    public Object state;
}
