// Stand-in for a Play services provided value (cache client dependency).
package app.eventstore;

public class ValueProvider {
}
