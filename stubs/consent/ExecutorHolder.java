// Stand-in for UMP's shared background executor.
package consent;

public final class ExecutorHolder {
    public static final TaskExecutor shared = new TaskExecutor();
}
