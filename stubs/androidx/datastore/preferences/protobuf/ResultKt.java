// Stands in for Kotlin's ResultKt.createFailure.
package androidx.datastore.preferences.protobuf;

public final class ResultKt {
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
