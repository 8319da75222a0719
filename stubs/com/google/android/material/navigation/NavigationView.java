// Stands in for material's NavigationView: lists the menu named by android:tag and hands a tap to app.webview.MultiDispatcher kind 10.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import app.webview.MultiDispatcher;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
    }

    public OnNavigationItemSelectedListener listener;
    public final Menu menu;
    public final LinearLayout items;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        menu = new PopupMenu(context, this).getMenu();
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(items);
        addView(scroll);
        // Material takes the menu from app:menu; this stub takes it from android:tag.
        int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "tag", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
            addRows(menu);
        }
    }

    private void addRows(Menu source) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < source.size(); i++) {
            MenuItem item = source.getItem(i);
            if (!item.isVisible()) continue;
            if (item.hasSubMenu()) {
                addRows(item.getSubMenu());
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight((int) (48 * density));
            row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            row.setCompoundDrawablePadding((int) (24 * density));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(v -> new MultiDispatcher(10, this).onMenuItemSelected(null, item));
            items.addView(row);
        }
    }

    /**
     * Material calls this listener on a tap; here it is only stored.
     */
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }
}
