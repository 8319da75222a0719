// Stand-in for androidx.fragment's FragmentActivity (its fragment controller).
package androidx.fragment.app;

public class q_2 {
    public final Controller C = new Controller();

    public static class Controller {
        public boolean stateSaved;

        public void L() {
            stateSaved = false;
        }
    }
}
