// Stand-in for a CameraX internal LiveData observer (g = active, h = its observer; compile only).
package camerax;

import java.util.concurrent.atomic.AtomicBoolean;

public class LiveDataObserver {
    public final AtomicBoolean g = new AtomicBoolean();
    public ObservableObserver h;
}
