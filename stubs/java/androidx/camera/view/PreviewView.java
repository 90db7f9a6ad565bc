// Stand-in for CameraX's PreviewView (androidx.camera is not served here). The app only places it
// in the QR scan layout; with no camera on this host it is a plain frame that shows nothing.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
