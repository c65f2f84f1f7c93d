// Stand-in for CameraX MediaSpec (b = audio spec).
package L;

public class d_2 {
    public a_2 b;

    public d_2(l_2 videoSpec, a_2 audioSpec, Integer outputFormat) {
    }
}
