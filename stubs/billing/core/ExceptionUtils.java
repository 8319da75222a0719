// Play Billing's helper that names an exception for its logs.
package billing.core;

public final class ExceptionUtils {
    public static String getDetails(Exception e) {
        return e == null ? null : e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
