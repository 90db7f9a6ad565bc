package app.contracts;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ImageLoader interface for loading images from a URL into a target ImageView.
 */
public interface ImageLoader2 {
    /**
     * All three callbacks may be null.
     */
    void loadImageFromUrl(@NotNull String src, @NotNull ImageView imageView, @Nullable Function0<Unit> onLoadSuccess, @Nullable Function0<Unit> onLoadError, @Nullable Function0<Unit> onLoadComplete);

    /**
     * Default-argument call of {@link ImageLoader2#loadImageFromUrl}: the bits 4, 8 and 16 of the mask
     * replace the matching callback with null.
     */
    public static final class DefaultArgs {
        /**
         * Bits 1 and 2 are never checked, so src and imageView are always passed through. For
         * example, mask 12 nulls onLoadSuccess and onLoadError and keeps onLoadComplete.
         */
        public static void loadImageFromUrl$default(ImageLoader2 imageLoader, String src, ImageView imageView, Function0 onLoadSuccess, Function0 onLoadError, Function0 onLoadComplete, int mask, Object obj) {
            // A non-null obj marks a super call, which this form does not support.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadImageFromUrl");
            }
            imageLoader.loadImageFromUrl(src, imageView, (mask & 4) != 0 ? null : onLoadSuccess, (mask & 8) != 0 ? null : onLoadError, (mask & 16) != 0 ? null : onLoadComplete);
        }
    }
}
