// Stand-in for a Play services cache store dependency.
package app.cache;

public class CacheStore {
}
