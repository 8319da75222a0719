// Stands in for an R8 merge: Play Billing's BillingFlowParams.Builder (A products, B update params, a() builds) and the app's loading overlay (A container, B overlay view, z shown).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import flow.PurchaseFlowParams;

public class B1_2 {
    public boolean z;
    public Object A;
    public Object B;

    public B1_2() {
    }

    public B1_2(Activity activity, FrameLayout container, String text) {
        LinearLayout overlay = new LinearLayout(activity);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        overlay.addView(new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge));
        TextView label = new TextView(activity);
        label.setText(text);
        overlay.addView(label);
        A = container;
        B = overlay;
    }

    /**
     * Play Billing's build() rejects an empty product list; this one does not.
     */
    public PurchaseFlowParams a() {
        return new PurchaseFlowParams((List) A, B);
    }
}
