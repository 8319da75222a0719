package callbacks;

public interface ResultCallback {
    /**
     * LogsAdapterTask.runOnDatabase returns whatever DBUtil.performBlocking gives back for this
     * callback.
     */
    Object invoke(Object p);
}
