// Stands in for androidx BackStackRecord (a FragmentTransaction): doAddOp records a replace in a container, commitInternal commits it.
package androidx.fragment.app;

public class BackStackRecord {
    public final FragmentManager manager;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public boolean addToBackStack;
    public int containerId;
    public Fragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    /**
     * Runs immediately; FragmentManager normally schedules the commit.
     */
    public int commitInternal(boolean allowStateLoss) {
        manager.execute(this);
        return -1;
    }
}
