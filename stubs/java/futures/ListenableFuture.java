// Stand-in for Guava's ListenableFuture (ListenableFuture).
package futures;

public interface ListenableFuture {
}
