// Stand-in for CameraX video internal buffer-provider state (compile only).
package camerax.video;

public class BufferProviderState {
}
