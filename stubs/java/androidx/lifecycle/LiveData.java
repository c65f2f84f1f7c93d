// Stand-in for AndroidX LiveData (compile only).
package androidx.lifecycle;

public class LiveData {
    public void removeObserver(Object observer) {
    }

    public Object getValue() {
        return null;
    }
}
