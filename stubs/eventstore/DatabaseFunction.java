// Stand-in for Datatransport's SQLiteEventStore.Function.
package eventstore;

public interface DatabaseFunction {
    Object apply(Object input);
}
