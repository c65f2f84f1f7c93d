// Stand-in for CameraX's PreviewView: the view the camera preview is shown in (r = its surface provider).
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import w.N_2;

public class PreviewView extends FrameLayout {
    public N_2 r;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public N_2 getSurfaceProvider() {
        return r;
    }
}
