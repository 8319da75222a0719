/*
 * Static helpers for predictive back handling. They look up a view's back dispatcher, wrap a
 * Runnable as a back callback, and register or unregister that callback at overlay priority.
 */
package app.internal;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.callbacks.RunnableBackCallback;

import java.util.Objects;

public abstract class BackInvokedCompat  {
	public static OnBackInvokedDispatcher findOnBackInvokedDispatcher(View rootView) {
		return rootView.findOnBackInvokedDispatcher();
	}

	public static OnBackInvokedCallback wrapAsBackCallback(final Runnable action) {
		Objects.requireNonNull(action);
		return new RunnableBackCallback(3, action);
	}

	/**
	 * The dispatcher and callback arrive as Object and are cast here, so arguments of the wrong
	 * type fail with ClassCastException at call time.
	 */
	public static void registerBackCallback(Object dispatcher, Object callback) {
		((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback)callback);
	}


	public static void unregisterBackCallback(Object dispatcher, Object callback) {
		((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
	}
}
