// Stand-in for appcompat's action-menu item callback (a marker here: nothing calls it).
package app.internal;

public interface ActionCallback {
}
