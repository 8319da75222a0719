/*
 * A view holder for one list row that looks up its title, description, container, icon, checkbox
 * and row-layout views once, at construction, so binding code can reuse them without searching
 * again. findViewById returns null for an id missing from the inflated layout, and the matching
 * final field then stays null.
 */
package app.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import quavotro.usb.blocker.R;

import recycler.ItemViewHolder;

public final class ListItemViewHolder extends ItemViewHolder {

    public final TextView titleView, subtitleView;
    public final FrameLayout container;
    public final ImageView iconView;
    public final MaterialCheckBox checkBox;
    public final LinearLayout rowLayout;

    public ListItemViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.description);
        container = itemView.findViewById(R.id.container);
        iconView = itemView.findViewById(R.id.icon);
        checkBox = itemView.findViewById(R.id.checkbox);
        rowLayout = itemView.findViewById(R.id.row_layout);
    }

}
