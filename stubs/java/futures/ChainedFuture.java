// Stand-in for the future ProcessCameraProvider.getInstance returns (C.d_2; addListener = a).
package futures;

import java.util.concurrent.Executor;

public class ChainedFuture extends C.b_2 {
    public void addListener(Runnable listener, Executor executor) {
    }
}
