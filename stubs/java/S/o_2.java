// Stand-in for CameraX video internal EncoderCallback (compile only).
package S;

public class o_2 {
    public void g(Object outputConfig) {
    }

    public void k(k_2 data) {
    }
}
