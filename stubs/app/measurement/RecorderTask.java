// Stand-in for the measurement recorder's trigger task (nothing to register).
package app.measurement;

public final class RecorderTask implements Runnable {
    public final EventRecorder recorder;
    public final int kind;

    public RecorderTask(EventRecorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
