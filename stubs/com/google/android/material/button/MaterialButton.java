// Stands in for material's MaterialButton: the framework's Button.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
