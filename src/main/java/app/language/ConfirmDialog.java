/*
 * Shows one of three title-less card dialogs, chosen by mode: mode 1 inflates the share-prompt
 * layout, mode 0 the upgrade-prompt layout, and any other mode a confirm layout with a title, a
 * message and up to two buttons. The constructors fill four loosely typed fields whose meaning
 * depends on the mode, and onCreate later reads them back by casting. Each branch of onCreate
 * binds the buttons under the root card and makes the window background transparent. It then hands
 * clicks to listener objects built from this dialog and a button index, plus a cancel listener
 * built from a per-mode code.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.listeners.CancelListener;
import app.listeners.MainCallback;
import config.ConfigHolder;
import quavotro.usb.blocker.ui.activities.MainActivity;
import quavotro.usb.blocker.R;

public final class ConfirmDialog extends Dialog {
    /**
     * Selects the onCreate branch: 1 and 0 pick the two prompt layouts and every other value picks
     * the confirm layout; the String constructors always set 2.
     */
    public final int mode;
    /**
     * In mode 2 this must hold a String or null, because onCreate casts it for the title view; the
     * first constructor stores a ConfigHolder here instead.
     */
    public final Object title;
    public final Object message;
    /**
     * Not final because the four-argument constructor never assigns it and leaves it null, while
     * the other constructors store a SharedPreferences editor or a MainCallback.
     */
    public Object listener;
    /**
     * The confirm branch casts this to ConfirmAction, and a null value there hides the negative
     * button.
     */
    public final Object action;

    /**
     * Both switch branches store the same values, so mode changes only what onCreate does. Callers
     * pass 0 or 1 here: any other value takes the confirm branch, whose String cast of a
     * ConfigHolder title would throw ClassCastException.
     */
    public ConfirmDialog(MainActivity mainActivity, int mode) {
        super(mainActivity);
        this.mode = mode;
        switch (mode) {
            case 1:
                title = new ConfigHolder(27);
                message = mainActivity;
                // The preferences object goes into action and its editor into listener, so both
                // refer to the same named file, opened in private mode.
                SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("H8pgM2ZKLP", Context.MODE_PRIVATE);
                action = sharedPreferences;
                listener = sharedPreferences.edit();
                break;
            default:
                this.title = new ConfigHolder(27);
                this.message = mainActivity;
                SharedPreferences sharedPreferences2 = mainActivity.getSharedPreferences("H8pgM2ZKLP", Context.MODE_PRIVATE);
                this.action = sharedPreferences2;
                this.listener = sharedPreferences2.edit();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (mode) {
            case 1: {
                super.onCreate(bundle);
                // requestWindowFeature has to come before setContentView, because Android rejects
                // window features once content has been added.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_share_prompt);

                // Bind the child views of the root card; a missing one is reported by its resource name
                final View root = findViewById(R.id.dialog_card);
                // missingId is advanced just before each lookup, so the thrown message names the
                // view whose lookup returned null; for example, if later is found but share is
                // missing, it reports share_prompt_share.
                int missingId = R.id.share_prompt_later;
                final MaterialButton laterButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.share_prompt_later);
                if (laterButton != null) {
                    missingId = R.id.share_prompt_share;
                    final MaterialButton shareButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.share_prompt_share);
                    if (shareButton != null) {
                        final MaterialCardView materialCardView = (MaterialCardView) root;

                        Window window = getWindow();
                        if (window != null) {
                            // With a transparent window background, only the card's own drawing
                            // shows around the content.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        // The share button gets index 0 and later gets 1; the listener class
                        // decides what each index does.
                        shareButton.setOnClickListener(new SharePromptClickListener(this, 0));
                        laterButton.setOnClickListener(new SharePromptClickListener(this, 1));

                        // Cancelling, whether by back press or a touch outside, goes to
                        // CancelListener with code 5; the upgrade and confirm branches pass 4 and
                        // 2.
                        setOnCancelListener(new CancelListener(5, this));
                        return;
                    }
                }
                // Reached only when a lookup failed; getResourceName turns the numeric id into a
                // readable name for the exception message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 0: {
                super.onCreate(bundle);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_upgrade_prompt);

                final View root = findViewById(R.id.dialog_card);
                // Uses the same lookup order as the share branch: the later button first, then the
                // upgrade button.
                int missingId = R.id.upgrade_prompt_later;
                final MaterialButton laterButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.upgrade_prompt_later);
                if (laterButton != null) {
                    missingId = R.id.upgrade_prompt_upgrade;
                    final MaterialButton upgradeButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.upgrade_prompt_upgrade);
                    if (upgradeButton != null) {
                        final MaterialCardView layoutCard = (MaterialCardView) root;

                        Window window = getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        // The upgrade button gets index 0 and later gets 1, mirroring the share
                        // branch.
                        upgradeButton.setOnClickListener(new UpgradePromptClickListener(this, 0));
                        laterButton.setOnClickListener(new UpgradePromptClickListener(this, 1));

                        setOnCancelListener(new CancelListener(4, this));
                        return;
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                super.onCreate(bundle);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_confirm);

                final View root = findViewById(R.id.dialog_card);
                // Four views are checked in the order negative, positive, message, title, and the
                // first one missing is the one reported.
                int missingId = R.id.confirm_negative;
                final MaterialButton btnNegative = (MaterialButton) ViewBindings.findChildViewById(root, R.id.confirm_negative);
                if (btnNegative != null) {
                    missingId = R.id.confirm_positive;
                    final MaterialButton btnPositive = (MaterialButton) ViewBindings.findChildViewById(root, R.id.confirm_positive);
                    if (btnPositive != null) {
                        final MaterialCardView card = (MaterialCardView) root;
                        missingId = R.id.confirm_message;
                        final TextView messageTextView = (TextView) ViewBindings.findChildViewById(root, R.id.confirm_message);
                        if (messageTextView != null) {
                            missingId = R.id.confirm_title;
                            final TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.confirm_title);
                            if (titleTextView != null) {
                                Window window = getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }

                                // These casts throw ClassCastException unless title and message
                                // hold Strings, which only the String constructors make sure of.
                                titleTextView.setText((String) title);
                                messageTextView.setText((String) message);
                                ConfirmAction action = (ConfirmAction) this.action;
                                // Without an action the negative button is hidden, leaving a
                                // single button.
                                if (action == null) {
                                    btnNegative.setVisibility(View.GONE);
                                }

                                // Positive is index 0 and negative is index 1; the negative
                                // listener is attached even when that button has been hidden.
                                btnPositive.setOnClickListener(new ConfirmClickListener(this, 0));
                                btnNegative.setOnClickListener(new ConfirmClickListener(this, 1));

                                setOnCancelListener(new CancelListener(2, this));
                                return;
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Builds a confirm dialog without a callback, so listener stays null; a null action yields the
     * single-button form.
     */
    public ConfirmDialog(final Context context, final String title, final String message, final ConfirmAction action) {
        super(context);
        mode = 2;
        this.title = title;
        this.message = message;
        this.action = action;
    }

    /**
     * Same as the four-argument constructor, but also stores a MainCallback in listener for later
     * use.
     */
    public ConfirmDialog(final MainActivity context, final String title, final String message, final ConfirmAction action, final MainCallback listener) {
        super(context);
        mode = 2;
        this.title = title;
        this.message = message;
        this.action = action;
        this.listener = listener;
    }
}
