// Stands in for androidx FragmentManager: runs a committed replace at once, putting the fragment's view in its container.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class FragmentManager {
    public static final class FragmentStore {
        public final ArrayList<Fragment> added = new ArrayList<>();

        public Fragment findFragmentByWho(String who) {
            for (Fragment fragment : added) if (fragment.who.equals(who)) return fragment;
            return null;
        }
    }

    public final Activity activity;
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public final FragmentStore fragmentStore = new FragmentStore();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public void execute(BackStackRecord transaction) {
        ViewGroup container = activity.findViewById(transaction.containerId);
        Fragment fragment = transaction.fragment;
        for (int i = fragmentStore.added.size() - 1; i >= 0; i--) {
            Fragment old = fragmentStore.added.get(i);
            if (old.view != null && old.view.getParent() == container) fragmentStore.added.remove(i);
        }
        // Clears every view in the container, even ones no fragment added; androidx removes only
        // fragment views.
        container.removeAllViews();
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        fragment.view = view;
        fragmentStore.added.add(fragment);
        if (view != null) {
            container.addView(view);
            if (transaction.enterAnim != 0) view.startAnimation(AnimationUtils.loadAnimation(activity, transaction.enterAnim));
        }
    }
}
