// Stands in for androidx FragmentManager: runs a committed replace at once, putting the fragment's view in its container.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class D_2 {
    public static final class Store {
        public final ArrayList<o_2> added = new ArrayList<>();

        public o_2 f(String who) {
            for (o_2 fragment : added) if (fragment.who.equals(who)) return fragment;
            return null;
        }
    }

    public final Activity activity;
    public final ArrayDeque C = new ArrayDeque();
    public final Store c = new Store();

    public D_2(Activity activity) {
        this.activity = activity;
    }

    public void execute(a_2 transaction) {
        ViewGroup container = activity.findViewById(transaction.containerId);
        o_2 fragment = transaction.fragment;
        for (int i = c.added.size() - 1; i >= 0; i--) {
            o_2 old = c.added.get(i);
            if (old.view != null && old.view.getParent() == container) c.added.remove(i);
        }
        container.removeAllViews();
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.view = view;
        c.added.add(fragment);
        if (view != null) {
            container.addView(view);
            if (transaction.b != 0) view.startAnimation(AnimationUtils.loadAnimation(activity, transaction.b));
        }
    }
}
