package app.language;

import android.view.View;

/**
 * The buttons of the share prompt (ConfirmDialog mode 1): 0 shares the app, 1 cancels, as
 * ShareClickListener does for them.
 */
public final class SharePromptClickListener implements View.OnClickListener {
    public final ShareClickListener target;

    /**
     * Each instance wraps its own ShareClickListener. Kind 0 shares and any other kind cancels.
     */
    public SharePromptClickListener(ConfirmDialog dialog, int kind) {
        this.target = new ShareClickListener(dialog, kind);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
