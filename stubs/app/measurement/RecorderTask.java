// Stand-in for the measurement recorder's trigger task (nothing to register).
package app.measurement;

public final class RecorderTask implements Runnable {
    public RecorderTask(EventRecorder recorder, int kind) {
    }

    @Override
    public void run() {
    }
}
