package app.language;

/**
 * What a dialog's confirming button runs.
 */
public interface ConfirmAction {
    /**
     * ConfirmClickListener kind 0 calls this after the dialog is already dismissed.
     */
    void onConfirm();
}
