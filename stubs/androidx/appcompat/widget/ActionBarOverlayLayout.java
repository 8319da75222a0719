// Stand-in for appcompat's ActionBarOverlayLayout (the hide-offset animation of its bar).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ActionBarContainer C;
    public ViewPropertyAnimator V;
    public final Animator.AnimatorListener W = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            V = null;
        }
    };

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h() {
        if (V != null) V.cancel();
    }
}
