// Stand-in for CameraX ImageCaptureException.
package w;

public class E_2 extends Exception {
}
