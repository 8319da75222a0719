// Stand-in for material's SwipeDismissBehavior (swipe direction, drag helper).
package com.google.android.material.behavior;

import android.view.View;

import drag.DragHelper;

public class SwipeDismissBehavior {
    public int swipeDirection;
    public DragHelper viewDragHelper;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
