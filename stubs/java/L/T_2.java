// Stand-in for CameraX VideoCapture (H = getOutput, y_3 = its defaults; m, E: internals).
package L;

import M.a_2;

import y.W_2;

public class T_2 {
    public static S_2 y_3;
    public W_2 m;

    public T_2(a_2 config) {
    }

    public Object H() {
        return null;
    }

    public void E() {
    }
}
