/*
 * Abstract contract for a contextual action mode. Callers set and read its title, subtitle and
 * custom view, reach its menu and inflater, and drive its lifecycle through invalidate and finish.
 */
package app.actionmode;

import android.view.MenuInflater;
import android.view.View;

import menu.ActionMenu;

public abstract class ActionMode {
  /**
   * Free slot for caller data, which no member here reads.
   */
  public Object tag;

  public boolean titleOptional;

  public abstract void setTitle(CharSequence title);

  public abstract void setTitle(int resId);

  public abstract void setSubtitle(CharSequence subtitle);

  public abstract void setSubtitle(int resId);

  public abstract void setCustomView(View view);

  public abstract void invalidate();

  public abstract void finish();

  public abstract ActionMenu getMenu();

  public abstract CharSequence getTitle();

  public abstract CharSequence getSubtitle();

  public abstract View getCustomView();

  public abstract MenuInflater getMenuInflater();

  public abstract boolean isTitleOptional();

  public abstract void setTitleOptional(boolean z);
}
