// Stand-in for androidx.fragment's FragmentManager.LaunchedFragmentInfo (who, request code).
package androidx.fragment.app;

public final class A_2 {
    public final String z;
    public final int A;

    public A_2(String who, int requestCode) {
        z = who;
        A = requestCode;
    }
}
