// Stand-in for a Play services log channel (measurement logging; nothing is logged).
package com.google.android.gms.internal.ads;

public class LogChannel {
    public void logValues(String message, Object a, Object b, Object c) {
    }

    public void log(String message) {
    }

    public void logValue(Object value, String message) {
    }

    public void logValues(Object a, Object b, String message) {
    }
}
