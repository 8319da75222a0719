// Stands in for Play Core's AppUpdateManagerFactory component holder.
package inappupdate;

public final class UpdateComponentHolder {
    public static UpdateComponent component;
}
