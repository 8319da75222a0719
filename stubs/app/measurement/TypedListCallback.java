// Stand-in for Play services' measurement callback that receives a typed list.
package app.measurement;

import java.util.List;

public interface TypedListCallback {
    void sendTypedList(List list);
}
