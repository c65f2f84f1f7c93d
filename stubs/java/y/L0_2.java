// Stand-in for CameraX internal UseCaseAttachInfo (e = attached, f = active; compile only).
package y;

public class L0_2 {
    public boolean e;
    public boolean f;
}
