// Stand-in for Play services' SuccessContinuation, whose then() the callers name three ways.
package tasks;

public interface Consumer2 {
    default UpdateTask convert(Object value) { return null; }
    default UpdateTask onDataCollectionChanged(Object value) { return convert(value); }
    default UpdateTask combineFutures(Object value) { return convert(value); }
}
