// Stand-in for the measurement library's consent states.
package app.measurement;

public enum ConsentState {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
