// Stand-in for CameraX internal UseCaseAttachInfo (e = attached, f = active; compile only).
package camerax;

public class UseCaseAttachInfo {
    public boolean e;
    public boolean f;
}
