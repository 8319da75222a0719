// Stand-in for WorkManager's WorkerWrapper (spec, result, finish).
package workrunner;

import model.WorkSpec;
import work.WorkResult;

public class WorkTask {
    public WorkSpec spec;
    public WorkResult result;

    public void finish() {
    }
}
