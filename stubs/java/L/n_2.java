// Stand-in for CameraX MediaStoreOutputOptions (c: the R8-kept contentValues check).
package L;

public class n_2 {
    public static Object c;

    public n_2(e_2 data) {
    }
}
