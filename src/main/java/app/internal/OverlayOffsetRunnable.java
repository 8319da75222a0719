/*
 * Slides the top action bar container of an overlay layout vertically. Direction 0 moves it back
 * to a translation of zero, and any other direction moves it up by its own height. Before each
 * slide the layout's running hide-offset animations are halted, and the new animator is stored on
 * the layout so a later call can stop it.
 */
package app.internal;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayOffsetRunnable implements Runnable {
    public final int direction;
    public final ActionBarOverlayLayout overlay;

    public OverlayOffsetRunnable(ActionBarOverlayLayout overlayLayout, int direction) {
        this.direction = direction;
        this.overlay = overlayLayout;
    }

    @Override
    public final void run() {
        switch (direction) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.overlay;
                // Running animations are halted before each new one so that they do not fight it; the
                // new animation is kept so it can be stopped later.
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                actionBarOverlayLayout.currentActionBarTopAnimator = actionBarOverlayLayout.actionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.topAnimatorListener);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.overlay;
                actionBarOverlayLayout2.haltActionBarHideOffsetAnimations();
                // The target is the negative bar height, read when this runs; for example a 56 px
                // tall bar is animated to translationY -56, so it sits fully above its normal
                // position.
                actionBarOverlayLayout2.currentActionBarTopAnimator = actionBarOverlayLayout2.actionBarTop.animate().translationY(-actionBarOverlayLayout2.actionBarTop.getHeight()).setListener(actionBarOverlayLayout2.topAnimatorListener);
                return;
        }
    }
}
