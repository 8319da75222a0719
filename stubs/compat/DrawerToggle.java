// Stands in for appcompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer.
package compat;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import drawable.ArrowDrawable;
import toolbar.ToolbarDelegate;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToolbarDelegate delegate;
    public final ArrowDrawable arrowDrawable;
    public int openDescriptionRes;
    public int closeDescriptionRes;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToolbarDelegate(toolbar);
        this.arrowDrawable = new ArrowDrawable(activity);
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer == null) return;
            // Lock mode is ignored; appcompat's toggle leaves a locked drawer as it is.
            if (DrawerLayout.isDrawerOpen(drawer)) drawerLayout.closeDrawer(drawer, true);
            else drawerLayout.openDrawer(drawer);
        });
    }

    public void setPosition(float position) {
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        delegate.setNavigationDescription(closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        delegate.setNavigationDescription(openDescriptionRes);
    }
}
