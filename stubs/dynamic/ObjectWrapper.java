// Stand-in for Play services' ObjectWrapper.
package dynamic;

public final class ObjectWrapper implements WrappedObject {
    private final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapped) {
        // Other wrappers give null; Play services unwraps binder-backed ones.
        return wrapped instanceof ObjectWrapper ? ((ObjectWrapper) wrapped).value : null;
    }
}
