// Stand-in for appcompat's ActionBarContainer (its background drawables and modes).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.internal.ActionBarContainerDrawable;

public class ActionBarContainer extends FrameLayout {
    public Drawable C;
    public Drawable D;
    public Drawable E;
    public boolean F;
    public boolean G;

    public ActionBarContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new ActionBarContainerDrawable(this));
    }
}
