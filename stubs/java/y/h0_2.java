// Stand-in for a CameraX internal LiveData observer (g = active, h = its observer; compile only).
package y;

import java.util.concurrent.atomic.AtomicBoolean;

public class h0_2 {
    public final AtomicBoolean g = new AtomicBoolean();
    public n0_2 h;
}
