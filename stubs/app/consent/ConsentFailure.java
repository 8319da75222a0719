// Stand-in for UMP's internal error (its message).
package app.consent;

public final class ConsentFailure extends Exception {
    public ConsentFailure(String message, int code) {
        super(message);
    }

    public ConsentFailure toError() {
        return this;
    }
}
