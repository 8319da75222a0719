/*
 * Holds one MainActivity reference, set once at construction.
 */
package app.listeners;

import quavotro.usb.blocker.ui.activities.MainActivity;

public final class MainHolder {
    public final MainActivity activity;

    public MainHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
