// Stand-in for Guava's ListenableFuture.
package futures;

import java.util.concurrent.CompletableFuture;

public class AsyncResult<T> extends CompletableFuture<T> {
}
