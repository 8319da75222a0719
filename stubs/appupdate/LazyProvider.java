// Stand-in for Play Core's lazy Provider.
package appupdate;

public interface LazyProvider {
    Object provide();
}
