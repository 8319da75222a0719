package app.language;

import android.view.View;

/**
 * The buttons of the share prompt (ConfirmDialog mode 1): 0 shares the app, 1 cancels, as
 * LanguageClickListener does for them.
 */
public final class SecondButtonClickListener implements View.OnClickListener {
    public final LanguageClickListener target;

    public SecondButtonClickListener(ConfirmDialog dialog, int kind) {
        this.target = new LanguageClickListener(dialog, kind);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
