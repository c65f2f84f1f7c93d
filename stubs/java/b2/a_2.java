// Stand-in for Guava's ListenableFuture (b2.a_2).
package b2;

public interface a_2 {
}
