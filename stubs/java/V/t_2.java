// Stand-in for a CameraX internal camera with its surface request (h, g) and session (l) (compile only).
package V;

import H.j_2;

import w.d0_2;

public class t_2 {
    public d0_2 h;
    public Object g;
    public j_2 l;
}
