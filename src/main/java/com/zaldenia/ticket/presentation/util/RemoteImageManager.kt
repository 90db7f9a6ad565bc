/*
 * Loads remote images into ImageViews through one Coil loader per instance, with network, memory
 * and disk caching on. The outcome is reported through optional success, unsupported and error
 * callbacks.
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import android.widget.ImageView
import kotlin.Function0 as NoArgAction
import coil3.BitmapImage
import coil3.DrawableImage
import coil3.Image
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.target.Target
import app.contracts.ImageLoader2
import kotlinx.coroutines.Dispatchers

class RemoteImageManager(
    private val context: Context,
): ImageLoader2 {

    private val imageLoader = ImageLoader
        .Builder(context)
        .networkCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()

    /**
     * Both apply helpers queue the change with post, so the view is updated from its own message
     * queue rather than inside the Target callback.
     */
    private fun applyDrawable(imageView: ImageView, drawableImage: DrawableImage) {
        imageView.post {
            imageView.setImageDrawable(drawableImage.drawable)
        }
    }

    private fun applyBitmap(imageView: ImageView, bitmapImage: BitmapImage) {
        imageView.post {
            imageView.setImageBitmap(bitmapImage.bitmap)
        }
    }

    override fun loadImageFromUrl(
        remoteImageUrl: String,
        imageView: ImageView,
        onSuccess: NoArgAction<Unit>?,
        onUnsupported: NoArgAction<Unit>?,
        onError: NoArgAction<Unit>?,
    ) {
        // This custom Target stands in for an ImageView target, so the view changes only through
        // applyDrawable or applyBitmap.
        val request = ImageRequest.Builder(context)
            .data(remoteImageUrl)
            .coroutineContext(Dispatchers.IO)
            .target(object: Target {
                // The placeholder is ignored, so the view keeps its previous content while
                // loading.
                override fun onStart(placeholder: Image?) {}

                override fun onSuccess(result: Image) {
                    if (result is DrawableImage) {
                        applyDrawable(
                            imageView,
                            result
                        )
                        // onSuccess runs right after post is called, so it can fire before the
                        // queued image is actually shown.
                        onSuccess?.invoke()
                    } else if (result is BitmapImage) {
                            applyBitmap(
                                imageView,
                                result
                            )
                        onSuccess?.invoke()
                    } else{
                        // Any other Image type leaves the view unchanged and only reports
                        // onUnsupported.
                        onUnsupported?.invoke()
                    }
                }

                // The error image is ignored, and only onError is called.
                override fun onError(error: Image?) {
                    onError?.invoke()
                }

            })
            .build()

        // enqueue returns at once. The request runs on Dispatchers.IO, and the target callbacks
        // fire later.
        imageLoader.enqueue(request)
    }
}
