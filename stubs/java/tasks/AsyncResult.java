// Stand-in for Play services Task (addListener = addOnSuccessListener): a complete task whose success listeners
// run on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

public class AsyncResult {
    private final Object result;

    public AsyncResult(Object result) {
        this.result = result;
    }

    public void addListener(OnSuccessListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }
}
