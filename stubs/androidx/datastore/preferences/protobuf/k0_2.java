// Stands in for Kotlin's ResultKt.createFailure (e).
package androidx.datastore.preferences.protobuf;

public final class k0_2 {
    public static Object e(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
