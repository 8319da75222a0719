/*
 * Tracks one animation run on the ActionBarContextView held in view: start clears the cancelled
 * flag, cancel sets it, and end applies the stored visibility only when the run was not cancelled.
 */
package billing.core;

import view.ViewAnimatorListener;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionBarCloseListener implements ViewAnimatorListener {
    public boolean cancelled;

    public int visibility;

    public Object view;

    @Override
    public void onAnimationEnd() {
        if (this.cancelled) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.view;
        // Cleared before applying visibility so the view no longer holds this finished animation.
        actionBarContextView.visibilityAnim = null;
        ActionBarContextView.b(actionBarContextView, this.visibility);
    }

    @Override
    public void onAnimationCancel() {
        this.cancelled = true;
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView.a((ActionBarContextView) this.view);
        this.cancelled = false;
    }
}
