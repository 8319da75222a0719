// Stands in for AppCompatActivity (also appcompat.CompatActivity, base.BaseActivity, ui.BaseActivity, ui.AppActivity): the toolbar becomes the action bar through Activity.setActionBar.
package compat;

import android.app.ActionBar;

import androidx.activity.j_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.D_2;

import actionbar.BarController;

public class BaseActivity extends j_2 {
    private D_2 fragmentManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public void setSupportToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public BarController getSupportActionBar() {
        return getSupportBar();
    }

    public BarController getSupportBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new BarController(bar);
    }

    public D_2 getFragmentManagerCompat() {
        if (fragmentManager == null) fragmentManager = new D_2(this);
        return fragmentManager;
    }
}
