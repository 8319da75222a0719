/*
 * Concrete action mode that shows its state on an ActionBarContextView and reports lifecycle and
 * menu events to a CallbackWrapper. Title, subtitle and title-optional settings are written
 * straight to the view, and the resource-id overloads first resolve their strings through context.
 * No constructor sets the public fields, so context, actionBarView, callback and menu must be
 * assigned before the methods that use them are called. Menu events arrive through the
 * ActionMenuCallback methods and are forwarded to the callback.
 */
package app.actionmode;

import analytics.CallbackWrapper;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.gms.internal.ads.vd;

import java.lang.ref.WeakReference;

import menu.ActionMenu;
import menu.ActionMenuCallback;

public final class StandaloneActionMode extends ActionMode implements ActionMenuCallback {
  public Context context;

  public ActionBarContextView actionBarView;

  public CallbackWrapper callback;

  public ActionMenu menu;

  /**
   * Held weakly so this mode does not keep the view alive, which means getCustomView can return
   * null once the view is collected.
   */
  public WeakReference customViewRef;

  public boolean finished;

  @Override
  public final MenuInflater getMenuInflater() {
    // A new inflater bound to the view's context is built on each call.
    return new ModeMenuInflater(actionBarView.getContext());
  }

  @Override
  public final ActionMenu getMenu() {
    return menu;
  }

  @Override
  public final void finish() {
    // Makes finish idempotent: onModeFinished runs once, and later calls return at once.
    if (finished) {
      return;
    }

    finished = true;
    callback.onModeFinished(this);
  }

  @Override
  public final void invalidate() {
    // Push the invalidate event
    //
    callback.onModeInvalidated(this, menu);
  }

  @Override
  public final void setCustomView(final View customView) {
    actionBarView.setCustomView(customView);
    customViewRef = customView != null ? new WeakReference(customView) : null;
  }

  @Override
  public final void setSubtitle(final CharSequence subtitle) {
    actionBarView.setSubtitle(subtitle);
  }

  @Override
  public final void setTitle(final CharSequence title) {
    actionBarView.setTitle(title);
  }

  @Override
  public final void setTitle(final int resId) {
    setTitle(context.getString(resId));
  }

  @Override
  public final void setSubtitle(final int resId) {
    setSubtitle(context.getString(resId));
  }

  @Override
  public final CharSequence getTitle() {
    return actionBarView.getTitle();
  }

  @Override
  public final CharSequence getSubtitle() {
    return actionBarView.getSubtitle();
  }

  @Override
  public final View getCustomView() {
    return (customViewRef != null) ? (View) customViewRef.get() : null;
  }

  @Override
  public final void setTitleOptional(final boolean optional) {
    titleOptional = optional;
    actionBarView.setTitleOptional(optional);
  }

  @Override
  public final boolean isTitleOptional() {
    // Reads the view's flag, not this object's titleOptional field, so the view decides this
    // answer.
    return actionBarView.titleOptional;
  }

  @Override
  public final boolean onMenuItemSelected(final ActionMenu menu, final MenuItem item) {
    // Forward the call to the callback
    //
    return ((vd) callback.delegate).j(this, item);
  }

  @Override
  public final void onCloseAction(final ActionMenu menu) {
    // Refreshes the menu through the callback before closing the presenter's menus; with no
    // presenter, only the refresh happens.
    invalidate();
    if (actionBarView.actionMenuPresenter != null) {
      actionBarView.actionMenuPresenter.closeMenus();
    }
  }
}
