// Stand-in for androidx.core's ResourcesCompat.FontCallback.
package app.internal;

public interface FontCallback {
}
