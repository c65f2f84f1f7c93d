// Stand-in for CameraX video internal EncoderImpl (compile only).
package camerax.video;

import java.util.Set;
import java.util.concurrent.Executor;

public class EncoderImpl {
    public int D;
    public String a;
    public final Object b = new Object();
    public EncoderCallback r;
    public Executor s;
    public Set l;
    public Set m;

    public void b(int error, String message, Throwable t) {
    }
}
