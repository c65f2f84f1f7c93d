// Stand-in for CameraX video internal EncodedData (compile only).
package S;

public class k_2 {
}
