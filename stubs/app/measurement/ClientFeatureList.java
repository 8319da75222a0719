// Stand-in for Play services' measurement parcel of client feature codes.
package app.measurement;

import java.util.List;

public class ClientFeatureList {
    public ClientFeatureList(List codes) {}
}
