// Stands in for Play services' OnSuccessListener.
package callbacks;

public interface SuccessListener {
    void onResult(Object result);
}
