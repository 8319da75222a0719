// Stand-in for appcompat's ActionBarContextView (the bar shown during an action mode).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.internal.OverflowMenuPresenter;

public class ActionBarContextView extends FrameLayout {
    public OverflowMenuPresenter actionMenuPresenter;
    public Object visibilityAnim;
    public boolean titleOptional;
    private CharSequence title;
    private CharSequence subtitle;

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(ActionBarContextView view) {
        view.setVisibility(VISIBLE);
    }

    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }

    public void setCustomView(View view) {
        removeAllViews();
        if (view != null) addView(view);
    }

    /**
     * Only stored here; appcompat also shows the title in its title view.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setTitleOptional(boolean optional) {
        if (optional != titleOptional) requestLayout();
        titleOptional = optional;
    }
}
