// Stand-in for the future ProcessCameraProvider.getInstance returns: complete
// from the start, so a listener runs at once on its executor.
package futures;

import java.util.concurrent.Executor;

public class ChainedFuture extends FutureChain {
    public ChainedFuture(Object value) {
        this.value = value;
    }

    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
