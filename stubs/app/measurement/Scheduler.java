// Play services measurement worker scheduler: runs the posted task.
package app.measurement;

public class Scheduler {
    public void post(Runnable task) {
        task.run();
    }
}
