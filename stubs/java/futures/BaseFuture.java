// Stand-in for AndroidX concurrent-futures' AbstractFuture (get): here always complete when handed out.
package futures;

import java.util.concurrent.ExecutionException;

public class BaseFuture {
    protected Object value;

    public Object get() throws InterruptedException, ExecutionException {
        return value;
    }
}
