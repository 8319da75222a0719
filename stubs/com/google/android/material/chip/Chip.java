// Stands in for material's Chip: a CheckBox whose checked changes reach its checked-change listener through app.listeners.CheckedChangeListener.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.listeners.CheckedChangeListener;

public class Chip extends CheckBox {
    public OnCheckedChangeListener checkedChangeListener;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }
}
