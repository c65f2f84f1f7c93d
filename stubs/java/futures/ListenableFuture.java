// Stand-in for Guava's ListenableFuture (futures.ListenableFuture).
package futures;

public interface ListenableFuture {
}
