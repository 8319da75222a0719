// Stand-in for Guava's ListenableFuture as AdMob returns it (never completes: no ad loads).
package futures;

public class PendingResult {
}
