// Stand-in for Crashlytics' success continuation run once settings arrive: sends nothing.
package callbacks;

import tasks.Consumer2;
import tasks.UpdateTask;

public class TokenCallback implements Consumer2 {
    public final int kind;
    public final Object target;

    public TokenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public UpdateTask convert(Object value) {
        return taskutil.Tasks.fromResult(null);
    }
}
