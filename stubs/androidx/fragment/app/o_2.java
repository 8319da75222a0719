// Stands in for androidx Fragment: onCreateView gives the view that the fragment host shows.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class o_2 {
    public final String who = java.util.UUID.randomUUID().toString();
    public Activity activity;
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public void s(int requestCode, int resultCode, Intent data) {
    }
}
