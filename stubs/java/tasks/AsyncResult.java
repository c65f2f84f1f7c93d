// Stand-in for Play services Task (addListener = addOnSuccessListener).
package tasks;

public class AsyncResult {
    public void addListener(OnSuccessListener listener) {
    }
}
