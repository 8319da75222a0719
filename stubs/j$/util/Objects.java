// Stand-in for the desugaring library's j$.util.Objects: hands on to java.util.Objects.
package j$.util;

public final class Objects {
    public static <T> T requireNonNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static String toString(Object value) {
        return String.valueOf(value);
    }
}
