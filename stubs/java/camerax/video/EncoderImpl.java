// Stand-in for CameraX video internal EncoderImpl (compile only).
package camerax.video;

import java.util.Set;
import java.util.concurrent.Executor;

public class EncoderImpl {
    public int state;
    public String tag;
    public final Object lock = new Object();
    public EncoderCallback encoderCallback;
    public Executor encoderCallbackExecutor;
    public Set acquisitionQueue;
    public Set encodedDataSet;

    public void handleEncodeError(int error, String message, Throwable t) {
    }
}
