// Stand-in for Crashlytics' executor.
package executors;

import java.util.concurrent.Executor;

public interface Scope extends Executor {
}
