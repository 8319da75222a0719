// Stand-in for Play services' measurement delayed-task timer.
package app.measurement;

public class Stopwatch {
    public void reset() {}
}
