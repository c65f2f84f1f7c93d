// Stand-in for a CameraX internal task delivering a captured image (compile only).
package camerax;

public final class ImageDeliveryTask implements Runnable {
    public ImageDeliveryTask(TakePictureCallback callback, ImageProxy image) {
    }

    @Override
    public void run() {
    }
}
