/*
 * Loads remote and local images with Glide, either into an ImageView or into a saved file. The
 * three shared transformations center-crop and then round all, top or right corners by a radius
 * read from app resources, so MyApplication.application must be set before this object is first
 * used. View loads build their Glide request from the view, so the request follows that view's
 * lifecycle. The file download instead runs on an IO coroutine, logs the outcome, saves the bitmap
 * through FileUtils and then releases the Glide target.
 */
package ir.belvivia.garvino.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.elsazo.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import ir.garvino.android.data.local.PreviewImageModel
import ir.garvino.android.logging.DiagnosticLogger
import ir.garvino.android.utils.CoreConnectionUtils
import ir.garvino.android.utils.imageLoaderDiagnosticListener
import ir.belvivia.garvino.MyApplication
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object ImageUtils {
    /**
     * Pixel size from a dimension resource, truncated by toInt, so 8.75 becomes 8. Although it is
     * lazy, the transformations below read it while this object is being built, so it is resolved
     * on first use of the object.
     */
    val imageCornerRadius by lazy {
        MyApplication.application.resources
            .getDimension(R.dimen.app_corner_radius_small).toInt()
    }
    /**
     * CenterCrop runs first so the rounding applies to the already fitted bitmap, and margin 0
     * puts the rounded corners on the image edge. The top and right variants differ only in
     * CornerType.
     */
    val roundedCornersTransformation =
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCornersTransformation(
                imageCornerRadius,
                0,
                RoundedCornersTransformation.CornerType.ALL,
            ),
        )
    val topRoundedCornersTransformation =
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCornersTransformation(
                imageCornerRadius,
                0,
                RoundedCornersTransformation.CornerType.TOP,
            ),
        )
    val rightRoundedCornersTransformation =
        MultiTransformation<Bitmap>(
            CenterCrop(),
            RoundedCornersTransformation(
                imageCornerRadius,
                0,
                RoundedCornersTransformation.CornerType.RIGHT,
            ),
        )

    /**
     * The URL is rewritten for the requested width first, and the same rewritten URL goes to the
     * diagnostic listener, so the log names the address actually requested.
     */
    fun displayCoverImage(
        imageView: ImageView,
        url: String?,
        width: Int?,
    ) {
        val properImageUrl = CoreConnectionUtils.getProperImageUrl(url, width)
        Glide
            .with(imageView)
            .load(properImageUrl)
            .listener(imageLoaderDiagnosticListener(properImageUrl))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    fun displayPreviewImage(
        imageView: ImageView,
        uri: Uri?,
        xPosition: Int,
        yPosition: Int,
        width: Int,
        height: Int,
        placeHolderRes: Int,
        errorHolderRes: Int,
    ) {
        // Both caches are off, so each call decodes the URI again. SIZE_ORIGINAL asks for the
        // full-size bitmap, so xPosition and yPosition address source pixels rather than a scaled
        // copy.
        Glide
            .with(imageView)
            .asBitmap()
            .load(uri)
            .placeholder(placeHolderRes)
            .error(errorHolderRes)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(
                object : CustomTarget<Bitmap>(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL,
                ) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // Logging is wrapped so that an exception in the logger cannot stop the
                        // bitmap from being shown.
                        runCatching {
                            DiagnosticLogger.debug(
                                "ImageLoader",
                                "Preview image load succeeded",
                                mapOf("image_url" to uri?.toString().orEmpty()),
                            )
                        }
                        // The request is clamped to the bitmap: size is at least 1, the origin is
                        // at least 0, and width and height are cut to what remains past the
                        // origin. For a 400x300 bitmap with x=350, y=50 and a 100x100 request,
                        // 50x250 is available, so a 50x100 crop is shown.
                        val targetWidth = width.coerceAtLeast(1)
                        val targetHeight = height.coerceAtLeast(1)
                        val sourceX = xPosition.coerceAtLeast(0)
                        val sourceY = yPosition.coerceAtLeast(0)
                        val availableWidth = (resource.width - sourceX).coerceAtLeast(0)
                        val availableHeight = (resource.height - sourceY).coerceAtLeast(0)
                        val cropWidth = targetWidth.coerceAtMost(availableWidth)
                        val cropHeight = targetHeight.coerceAtMost(availableHeight)
                        // When the origin lies at or past an edge, one dimension is 0 and
                        // createBitmap would throw, so the whole bitmap is shown instead.
                        if (cropWidth > 0 && cropHeight > 0) {
                            val bitmap =
                                Bitmap.createBitmap(
                                    resource,
                                    sourceX,
                                    sourceY,
                                    cropWidth,
                                    cropHeight,
                                )
                            imageView.setImageBitmap(bitmap)
                        } else {
                            imageView.setImageBitmap(resource)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        runCatching {
                            DiagnosticLogger.error(
                                "ImageLoader",
                                "Preview image load failed",
                                data = mapOf("image_url" to uri?.toString().orEmpty()),
                            )
                        }
                        imageView.setImageDrawable(errorDrawable)
                    }

                    // After a clear, Glide may reuse the bitmap, so the view is switched to the
                    // placeholder rather than left holding it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(placeholder)
                    }
                },
            )
    }

    /**
     * Each call makes a new IO scope for the blocking Glide fetch, and await suspends the caller
     * until it finishes. Any failure, including the 60-second timeout, is logged and then rethrown
     * to the caller.
     */
    suspend fun downloadImage(model: PreviewImageModel): String? =
        CoroutineScope(Dispatchers.IO)
            .async {
                val futureTarget =
                    Glide
                        .with(MyApplication.application)
                        .asBitmap()
                        .load(model.url)
                        .timeout(60000)
                        .submit()
                val downloadResult =
                    runCatching {
                        // get() blocks this IO thread until Glide delivers the bitmap or fails.
                        futureTarget.get()
                    }
                downloadResult
                    .onSuccess {
                        DiagnosticLogger.debug(
                            "ImageLoader",
                            "Preview image download succeeded",
                            mapOf("image_url" to model.url),
                        )
                    }.onFailure { error ->
                        DiagnosticLogger.error(
                            "ImageLoader",
                            "Preview image download failed",
                            error,
                            mapOf("image_url" to model.url),
                        )
                    }
                // The target is cleared only after saveImage has used the bitmap. Because this is
                // in finally, the target is also released when the download or the save throws.
                try {
                    val bitmap = downloadResult.getOrThrow()
                    FileUtils.saveImage(bitmap, model.name)
                } finally {
                    Glide.with(MyApplication.application).clear(futureTarget)
                }
            }.await()
}
