// Stand-in for Play services' measurement parcel of client feature codes.
package app.measurement;

import java.util.List;

public class ClientFeatureList {
    public final List codes;

    public ClientFeatureList(List codes) { this.codes = codes; }
}
