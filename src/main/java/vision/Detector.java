/*
 * Generic image-processing contract: each process method takes one image form plus a rotation in
 * degrees and answers with a Play services Task that later yields a DetectionResultT. Extending
 * Closeable gives callers close() to release it, and K_2 is also extended. Eleven int constants, 1
 * through 11, are declared alongside.
 */
package vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.lifecycle.K_2;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import app.annotations3.ElementMarker;

/**
 * Detector that processes images and returns its results asynchronously.
 */
public interface Detector<DetectionResultT> extends Closeable, K_2 {
    @ElementMarker
    int TYPE_ONE = 1;
    @ElementMarker
    int TYPE_TWO = 2;
    @ElementMarker
    int TYPE_THREE = 3;
    @ElementMarker
    int TYPE_FOUR = 4;
    @ElementMarker
    int TYPE_FIVE = 5;
    @ElementMarker
    int TYPE_SIX = 6;
    @ElementMarker
    int TYPE_SEVEN = 7;
    @ElementMarker
    int TYPE_EIGHT = 8;
    @ElementMarker
    int TYPE_NINE = 9;
    @ElementMarker
    int TYPE_TEN = 10;
    @ElementMarker
    int TYPE_ELEVEN = 11;

    /**
     * CLASS retention keeps ModeAnnotation in class files but out of runtime reflection.
     */
    @ElementMarker
    @Retention(RetentionPolicy.CLASS)
    @interface ModeAnnotation {
    }

    @ElementMarker
    @ModeAnnotation
    int getOutputFormat();

    @ElementMarker
    @NonNull
    Task<DetectionResultT> processBitmap(@NonNull Bitmap bitmap, int rotationDegrees);

    /**
     * A raw buffer has no dimensions of its own, so width and height travel with it, plus an int
     * type.
     */
    @ElementMarker
    @NonNull
    Task<DetectionResultT> processByteBuffer(
            @NonNull ByteBuffer img, int width, int height, int rotationDegrees, int type);

    @ElementMarker
    @NonNull
    Task<DetectionResultT> processImage(@NonNull Image image, int rotationDegrees);

    /**
     * Same as processImage, with an additional required Matrix.
     */
    @ElementMarker
    @NonNull
    Task<DetectionResultT> processImageWithMatrix(@NonNull Image image, int rotationDegrees, @NonNull Matrix matrix);
}
