// Stand-in for CameraX CameraSelector.
package camerax;

/**
 * It keeps lens facing only, unlike the library's selector, which holds a list of camera filters.
 */
public final class CameraSelector {
    public static final CameraSelector FRONT = new CameraSelector(0);
    public static final CameraSelector BACK = new CameraSelector(1);

    /** CameraMetadata.LENS_FACING_FRONT (0) or LENS_FACING_BACK (1). */
    public final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
