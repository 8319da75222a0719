// Stand-in for Dagger's Preconditions.checkNotNullFromProvides.
package app.inject;

public final class MetadataValidator {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
