// Stand-in for a Play services log channel (measurement logging; nothing is logged).
package com.google.android.gms.internal.ads;

public class mb {
    public void e(String message) {
    }

    public void f(Object a, String message) {
    }

    public void g(Object a, Object b, String message) {
    }

    public void h(String message, Object a, Object b, Object c) {
    }

    public void log(String message) {
    }

    public void logValue(Object value, String message) {
    }

    public void logValues(Object a, Object b, String message) {
    }
}
