// Stands in for androidx BackStackRecord (a FragmentTransaction): e records a replace in a container, d commits it.
package androidx.fragment.app;

public class a_2 {
    public final D_2 manager;
    public int b;
    public int c;
    public int d;
    public int e;
    public boolean g;
    public int containerId;
    public o_2 fragment;

    public a_2(D_2 manager) {
        this.manager = manager;
    }

    public void e(int containerId, o_2 fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    public int d(boolean allowStateLoss) {
        manager.execute(this);
        return -1;
    }
}
