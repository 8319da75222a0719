// androidx.core ViewPropertyAnimatorListener.
package view;

public interface ViewAnimatorListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationCancel();
}
