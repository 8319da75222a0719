// Stand-in for Play services' OnSuccessListener.
package tasks;

public interface SuccessStep {
    void onCompleted(Object result);
}
