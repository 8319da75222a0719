// Stand-in for appcompat's ActionBarContainer (its background drawables and modes).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.internal.ActionBarContainerDrawable;

public class ActionBarContainer extends FrameLayout {
    public Drawable background;
    public Drawable stackedBackground;
    public Drawable splitBackground;
    public boolean isSplit;
    public boolean isStacked;

    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new ActionBarContainerDrawable(this));
    }
}
