// Stands in for AppCompatActivity: the toolbar becomes the action bar through Activity.setActionBar.
package compat;

import android.app.ActionBar;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import actionbar.BarController;

public class BaseActivity extends ComponentActivity {
    private FragmentManager fragmentManager;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public BarController getSupportActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new BarController(bar);
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }
}
