// Stand-in for AndroidX Consumer (a = accept).
package util;

public interface Consumer {
    void a(Object value);
}
