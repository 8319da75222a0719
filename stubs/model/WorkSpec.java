// Stand-in for WorkManager's WorkSpec.
package model;

public class WorkSpec {
    public String workerClassName;
}
