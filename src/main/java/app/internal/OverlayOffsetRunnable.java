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
        // Direction 0 slides the bar back to 0; any other value slides it up by its full height to
        // hide it.
        switch (direction) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = this.overlay;
                // h() runs before each new animation so that a previous animation does not fight
                // the new one; V keeps the new animation so it can be stopped later.
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.V = actionBarOverlayLayout.C.animate().translationY(0.0f).setListener(actionBarOverlayLayout.W);
                return;
            default:
                ActionBarOverlayLayout actionBarOverlayLayout2 = this.overlay;
                actionBarOverlayLayout2.h();
                actionBarOverlayLayout2.V = actionBarOverlayLayout2.C.animate().translationY(-actionBarOverlayLayout2.C.getHeight()).setListener(actionBarOverlayLayout2.W);
                return;
        }
    }
}
