// Stand-in for a CameraX internal capture callback of a take-picture request (g = its request).
package x;

public class o_2 {
    public q_2 g;
}
