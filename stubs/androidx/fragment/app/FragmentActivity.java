// Stand-in for androidx.fragment's FragmentActivity (its fragment controller).
package androidx.fragment.app;

public class FragmentActivity {
    public final FragmentController fragments = new FragmentController();

    public static class FragmentController {
        public boolean stateSaved;

        public void noteStateNotSaved() {
            stateSaved = false;
        }
    }
}
