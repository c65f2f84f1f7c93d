// Stand-in for CameraX Recorder.
package L;

import java.util.concurrent.Executor;

public class G_2 {
    public static n.a_2 h0;
    public Object B_3;
    public final Object f_2 = new Object();
    public long n;
    public F_2 i;
    public i_2 l;
    public i_2 m;
    public Executor c;
    public double Z;

    public G_2(d_2 mediaSpec, n.a_2 videoEncoderFactory, n.a_2 audioEncoderFactory) {
    }

    public static Object k(Object observable) {
        return null;
    }

    public void B(F_2 state) {
    }

    public void i(i_2 recording, int error) {
    }
}
