// Stand-in for CameraX internal UseCaseAttachState (compile only).
package camerax;

public class UseCaseAttachState {
    public Object attachedUseCasesToInfoMap;

    public boolean isUseCaseAttached(String useCaseId) {
        return false;
    }
}
