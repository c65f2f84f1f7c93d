// Stand-in for a CameraX internal LiveData observer (compile only).
package camerax;

import java.util.concurrent.atomic.AtomicBoolean;

public class LiveDataObserver {
    public final AtomicBoolean active = new AtomicBoolean();
    public ObservableObserver observer;
}
