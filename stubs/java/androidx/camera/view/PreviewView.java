// Stand-in for CameraX's PreviewView: the view the camera preview is shown in (its surface provider shows
// the requested frame).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import camerax.SurfaceProvider;

public class PreviewView extends FrameLayout {
    public SurfaceProvider surfaceProvider = request -> {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(request.frame);
        removeAllViews();
        addView(image);
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
