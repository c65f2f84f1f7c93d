// Stand-in for CameraX video internal buffer provider (compile only).
package camerax.video;

import java.util.Set;

public class BufferProvider {
    public Set observers;
}
