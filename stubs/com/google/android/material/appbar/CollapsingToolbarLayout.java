// Stand-in for material's CollapsingToolbarLayout (the window insets it keeps).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import viewinsets.InsetsSnapshot;

public class CollapsingToolbarLayout extends FrameLayout {
    public InsetsSnapshot lastInsets;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
