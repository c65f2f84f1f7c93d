// Stand-in for CameraX VideoCapture (H = getOutput, y_3 = its defaults; m, E: internals).
package L;

import M.a_2;

import y.W_2;

public class T_2 {
    public static S_2 y_3 = new S_2();
    public W_2 m;
    private final a_2 config;

    public T_2(a_2 config) {
        this.config = config;
    }

    public Object H() {
        return config.options.get(a_2.OUTPUT, null);
    }

    public void E() {
    }
}
