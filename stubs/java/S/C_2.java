// Stand-in for CameraX video internal EncoderImpl (compile only).
package S;

import java.util.Set;
import java.util.concurrent.Executor;

public class C_2 {
    public int D;
    public String a;
    public final Object b = new Object();
    public o_2 r;
    public Executor s;
    public Set l;
    public Set m;

    public void b(int error, String message, Throwable t) {
    }
}
