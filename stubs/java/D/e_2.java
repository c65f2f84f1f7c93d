// Stand-in for a CameraX internal lambda: close-request listener of a surface output (compile only).
package D;

import H.n_2;
import H.z_2;

import x0.a_2;

public final class e_2 implements a_2 {
    public e_2(n_2 processor, int kind, z_2 surfaceOutput) {
    }

    @Override
    public void a(Object value) {
    }
}
