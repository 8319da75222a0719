// Stand-in for UMP's failure listener.
package app.consent;

public interface FailureListener {
    void onFailure(ConsentFailure error);
}
