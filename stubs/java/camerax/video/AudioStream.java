// Stand-in for CameraX video internal AudioStream (a = release; compile only).
package camerax.video;

public interface AudioStream {
    void a();
}
