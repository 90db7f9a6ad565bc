package graphics;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Utility class that calls the
 * {@link Canvas#saveLayerAlpha(float, float, float, float, int)} and
 * {@link Canvas#saveLayerAlpha(RectF, int)} APIs.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasSaveLayer {
    /**
     * Only static helpers; no instances.
     */
    private CanvasSaveLayer() {
    }

    /**
     * Callback that draws onto a {@link Canvas}.
     */
    public interface CanvasDrawable {
        /**
         * Receives the canvas to draw on.
         */
        void draw(@NonNull Canvas canvas);
    }

    /**
     * Calls {@link Canvas#saveLayerAlpha(float, float, float, float, int)} on the specified
     * {@link Canvas}.
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, float left, float top,
            float right, float bottom, int alpha) {
        // Returns the save count; pass it to restoreToCount to pop this layer. Alpha runs from 0
        // (fully transparent) to 255 (opaque).
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    /**
     * Calls {@link Canvas#saveLayerAlpha(RectF, int)} on the specified {@link Canvas}.
     */
    public static int saveLayerAlpha(@NonNull Canvas canvas, @Nullable RectF bounds, int alpha) {
        // A null bounds makes the layer cover the whole canvas. Pair the returned count with
        // restoreToCount.
        return canvas.saveLayerAlpha(bounds, alpha);
    }
}
