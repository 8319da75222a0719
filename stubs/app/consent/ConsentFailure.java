// Stand-in for UMP's internal error (message and FormError code).
package app.consent;

public final class ConsentFailure extends Exception {
    public final int code;

    public ConsentFailure(String message, int code) {
        super(message);
        this.code = code;
    }

    public ConsentFailure toError() {
        return this;
    }
}
