// Stand-in for CameraX video internal AudioSource (compile only).
package camerax.video;

public class AudioSource {
    public int g;
    public camerax.video.BufferProvider l;
    public AudioStream e;
    public AudioStream d;
    public double t;

    public void b(camerax.video.BufferProvider bufferProvider) {
    }

    public void e() {
    }

    public void d(int state) {
    }
}
