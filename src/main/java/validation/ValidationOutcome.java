package validation;

/**
 * Immutable pair: whether a check passed, and its message.
 */
public final class ValidationOutcome {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationOutcome(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
