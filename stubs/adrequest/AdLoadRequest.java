// Stands in for AdMob's AdRequest.
package adrequest;

import bindings.RequestBuilder;

public class AdLoadRequest {
    public AdLoadRequest(RequestBuilder builder) {
    }
}
