// Stand-in for a library-internal pair of collections (b, c; compile only).
package V;

public class c_2 {
    public Object b;
    public Object c;
}
