// Stand-in for a Play services merged class: an app update service model (kind 18) and an action-mode callback delegate.
package com.google.android.gms.internal.ads;

import android.app.Application;
import android.view.MenuItem;

import app.inject.Environment;
import app.inject.Metadata;
import app.inject.SettingsConfig;

public class vd {
    public vd(Application application, Environment environment, SettingsConfig settings, Metadata metadata, int kind) {
    }

    public boolean j(Object mode, MenuItem item) {
        return false;
    }
}
