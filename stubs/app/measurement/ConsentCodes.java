// Stand-in for the measurement library's consent code decoding.
package app.measurement;

public final class ConsentCodes {
    public static ConsentState fromChar(char c) {
        switch (c) {
            case '+': return ConsentState.POLICY;
            case '0': return ConsentState.DENIED;
            case '1': return ConsentState.GRANTED;
            default: return ConsentState.UNINITIALIZED;
        }
    }
}
