// Stand-in for Play services' measurement delayed-task timer.
package app.measurement;

public class Stopwatch {
    public long startedAt;

    public void reset() { startedAt = 0L; }
}
