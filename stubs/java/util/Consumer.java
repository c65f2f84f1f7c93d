// Stand-in for AndroidX Consumer.
package util;

public interface Consumer {
    void accept(Object value);
}
