// Stand-in for CameraX video internal AudioSource (compile only).
package O;

public class c_2 {
    public int g;
    public S.y_2 l;
    public AudioStream e;
    public AudioStream d;
    public double t;

    public void b(S.y_2 bufferProvider) {
    }

    public void e() {
    }

    public void d(int state) {
    }
}
