// Stands in for AdMob's AdRequest.Builder.
package bindings;

public class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
