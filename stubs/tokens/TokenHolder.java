// Stand-in for Crashlytics' DataCollectionArbiter: its permission task source.
package tokens;

public class TokenHolder {
    public Object completion = new tasks.TaskCompletion();
}
