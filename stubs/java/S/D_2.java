// Stand-in for CameraX video internal EncodedDataImpl (compile only).
package S;

public class D_2 {
}
