package app.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarContainerDrawable extends Drawable {

    public final ActionBarContainer container;

    public ActionBarContainerDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // In split mode only the split background is drawn. Otherwise the background is drawn,
        // and the stacked background over it when isStacked is set.
        if (actionBarContainer.isSplit) {
            Drawable splitBackground = actionBarContainer.splitBackground;
            if (splitBackground != null) {
                splitBackground.draw(canvas);
            }
            return;
        }
        Drawable background = actionBarContainer.background;
        if (background != null) {
            background.draw(canvas);
        }
        Drawable stackedBackground = actionBarContainer.stackedBackground;
        if (stackedBackground == null || !actionBarContainer.isStacked) {
            return;
        }
        stackedBackground.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // The real opacity depends on which backing drawables are drawn.
        return PixelFormat.UNKNOWN;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.isSplit) {
            // In split mode the outline is that of the split background, the drawable drawn in that
            // mode.
            if (actionBarContainer.splitBackground != null) {
                actionBarContainer.splitBackground.getOutline(outline);
            }
            return;
        }
        Drawable background = actionBarContainer.background;
        if (background != null) {
            background.getOutline(outline);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
