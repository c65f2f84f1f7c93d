// Stand-in for AndroidX LiveData (i = removeObserver, d = getValue; compile only).
package androidx.lifecycle;

public class LiveData {
    public void i(Object observer) {
    }

    public Object d() {
        return null;
    }
}
