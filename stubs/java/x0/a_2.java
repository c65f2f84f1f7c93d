// Stand-in for AndroidX Consumer (a = accept).
package x0;

public interface a_2 {
    void a(Object value);
}
