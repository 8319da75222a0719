// Stands in for material's AppBarLayout: a vertical LinearLayout that keeps its offset listeners; it does not collapse.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import appbar.OffsetListener;

public class AppBarLayout extends LinearLayout {
    public final ArrayList<OffsetListener> listeners = new ArrayList<>();
    public Object F_3;
    public Object U;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OffsetListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Always 0 here; material's sums its children's scroll ranges.
     */
    public int getTotalScrollRange() {
        return 0;
    }

    public int getTopInset() {
        return 0;
    }
}
