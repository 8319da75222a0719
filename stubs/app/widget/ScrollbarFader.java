// Stand-in for recyclerview's FastScroller fade state and animator.
package app.widget;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    public int animationState;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
}
