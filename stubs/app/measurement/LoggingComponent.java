// Stand-in for a measurement library component that logs through its runtime.
package app.measurement;

public class LoggingComponent {
    public Object runtime;
}
