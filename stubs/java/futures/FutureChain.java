// Stand-in for CameraX's FutureChain (FutureChain): a BaseFuture that is a ListenableFuture.
package futures;

import futures.BaseFuture;

public class FutureChain extends BaseFuture implements ListenableFuture {
}
