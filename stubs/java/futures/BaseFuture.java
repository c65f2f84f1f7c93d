// Stand-in for AndroidX concurrent-futures' AbstractFuture (get).
package futures;

import java.util.concurrent.ExecutionException;

public class BaseFuture {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }
}
