// Stand-in for CameraX video internal AudioStream (compile only).
package camerax.video;

public interface AudioStream {
    void release();
}
