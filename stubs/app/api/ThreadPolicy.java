// Stand-in for Play services' GoogleApi.Settings (default settings).
package app.api;

public final class ThreadPolicy {
    public static final ThreadPolicy DEFAULT = new ThreadPolicy();
}
