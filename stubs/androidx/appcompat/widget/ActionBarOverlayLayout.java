// Stand-in for appcompat's ActionBarOverlayLayout (the hide-offset animation of its bar).
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ActionBarContainer actionBarTop;
    public ViewPropertyAnimator currentActionBarTopAnimator;
    public final Animator.AnimatorListener topAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            currentActionBarTopAnimator = null;
        }
    };

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void haltActionBarHideOffsetAnimations() {
        if (currentActionBarTopAnimator != null) currentActionBarTopAnimator.cancel();
    }
}
