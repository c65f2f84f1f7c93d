// Stand-in for a CameraX internal capture callback of a take-picture request (g = its request).
package x;

public class o_2 {
    public q_2 g;

    public o_2(q_2 g) {
        this.g = g;
    }
}
