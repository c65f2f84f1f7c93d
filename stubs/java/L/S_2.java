// Stand-in for CameraX VideoCapture.Defaults.
package L;

public class S_2 {
}
