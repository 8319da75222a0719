// Play services measurement internals (R8 merge): element null checks, WebView feature support (none), an EmojiCompat load callback.
package com.google.android.gms.internal.measurement;

public class V1_2 {
    public static void f(int count, Object[] items) {
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    public static boolean w(String feature) {
        return false;
    }

    public void A(Throwable t) {
    }
}
