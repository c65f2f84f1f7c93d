// Stand-in for a CameraX video internal surface holder (h = surface listener; compile only).
package L;

import x0.a_2;

public class W_2 {
    public a_2 h;
}
