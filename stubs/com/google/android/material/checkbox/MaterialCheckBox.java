// Stands in for material's MaterialCheckBox: the framework's CheckBox.
package com.google.android.material.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MaterialCheckBox extends CheckBox {
    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
