// The desugaring library's Consumer default methods.
package j$.util.function;

import java.util.function.Consumer;

public final class Consumer$_CC {
    public static Consumer $default$andThen(Consumer first, Consumer after) {
        if (after == null) {
            throw new NullPointerException();
        }
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }
}
