// Stand-in for CameraX's FutureChain (C.b_2): a BaseFuture that is a ListenableFuture.
package C;

import futures.BaseFuture;

public class b_2 extends BaseFuture implements b2.a_2 {
}
