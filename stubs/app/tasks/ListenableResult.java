// Stand-in for Guava's ListenableFuture.
package app.tasks;

public interface ListenableResult extends ExecutableFuture {
}
