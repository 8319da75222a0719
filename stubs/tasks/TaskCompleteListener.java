// Stand-in for Play services' OnCompleteListener.
package tasks;

public interface TaskCompleteListener {
    void onComplete(UpdateTask task);
}
