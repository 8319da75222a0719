// Stand-in for Play Core's update result listener.
package appupdate;

public interface ResultListener {
    void onResult(UpdateResult result);
}
