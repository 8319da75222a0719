// Stand-in for material's slide/scroll progress listener.
package widget;

public interface ProgressListener {
    void onProgress(int position, float offset);
}
