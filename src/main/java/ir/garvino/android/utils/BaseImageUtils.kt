/*
 * Image display helpers built on Glide. The private load step checks the context, sizes the URL
 * for the requested width and attaches a diagnostic logging listener. Each display method then
 * adds its own crop or corner transform, placeholder and transition to that request. Its null
 * result makes the whole ?. chain a no-op for an unusable context. The ImageView extensions below
 * each pick a slot code, which Int.properImageWidth turns into a pixel width before calling one of
 * these methods. The main-slider and package-banner extensions build their own request and show a
 * default drawable when the sized URL is blank.
 */
package ir.garvino.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.elsazo.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import ir.garvino.android.logging.DiagnosticLogger

/**
 * Loads the app's images through Glide. Every URL is first sized for the requested width by
 * [CoreConnectionUtils.getProperImageUrl]; a placeholder of -1 ([View.NO_ID]) or 0 means none.
 * Loads for a destroyed or finishing Activity are skipped.
 */
object BaseImageUtils {

    /**
     * No transform and no placeholder are used, so a failed load leaves the view without an error
     * drawable.
     */
    fun displayImage(imageView: ImageView, url: String?, width: Int?) {
        load(imageView, url, width)?.transition(crossFade())?.into(imageView)
    }

    fun displayCoverImage(
        imageView: ImageView,
        url: String?,
        width: Int?,
        @DrawableRes placeholder: Int
    ) {
        // The center crop comes from RequestOptions, so the image fills the view. The placeholder
        // doubles as the error drawable.
        load(imageView, url, width)
            ?.apply(RequestOptions().centerCrop())
            ?.withPlaceholder(placeholder)
            ?.transition(crossFade())
            ?.into(imageView)
    }

    fun displayRoundedCornerImage(
        imageView: ImageView,
        url: String?,
        width: Int?,
        withPlayIcon: Boolean = false,
        @DrawableRes placeholder: Int = R.drawable.ph_single_cover_default
    ) {
        // The play icon is set before load runs, so the foreground is updated even when load
        // returns null for an invalid context.
        showPlayIcon(imageView, withPlayIcon)
        // Uses the small corner radius, with a cross-fade.
        load(imageView, url, width)
            ?.apply(roundedCorners(imageView, R.dimen.app_corner_radius_small))
            ?.withPlaceholder(placeholder)
            ?.transition(crossFade())
            ?.into(imageView)
    }

    /** Same as [displayRoundedCornerImage] but the image appears at once, without a cross-fade. */
    fun displayRoundedCornerImageWithoutTransition(
        imageView: ImageView,
        url: String?,
        width: Int?,
        withPlayIcon: Boolean = false,
        @DrawableRes placeholder: Int = R.drawable.ph_single_cover_default
    ) {
        // The foreground is updated here as well, whether or not the load goes ahead.
        showPlayIcon(imageView, withPlayIcon)
        load(imageView, url, width)
            ?.apply(roundedCorners(imageView, R.dimen.app_corner_radius_small))
            ?.withPlaceholder(placeholder)
            ?.dontAnimate()
            ?.into(imageView)
    }

    fun displayLargeRoundedCornerImage(
        imageView: ImageView,
        url: String?,
        width: Int?,
        withPlayIcon: Boolean = false,
        @DrawableRes placeholder: Int = R.drawable.ph_single_cover_default
    ) {
        showPlayIcon(imageView, withPlayIcon)
        // Identical to displayRoundedCornerImage except for the larger corner radius.
        load(imageView, url, width)
            ?.apply(roundedCorners(imageView, R.dimen.app_corner_radius_large))
            ?.withPlaceholder(placeholder)
            ?.transition(crossFade())
            ?.into(imageView)
    }

    /** A circle-cropped photo of a person (artist, commenter, participant). */
    fun displayPersonPhoto(
        imageView: ImageView,
        url: String?,
        width: Int?,
        @DrawableRes placeholder: Int
    ) {
        // Unlike the other display methods, no cross-fade transition is set here.
        load(imageView, url, width)
            ?.apply(RequestOptions.circleCropTransform())
            ?.withPlaceholder(placeholder)
            ?.into(imageView)
    }

    /** The user's (or a profile's) avatar, circle-cropped, at its original size. */
    fun displayUserPhoto(imageView: ImageView, url: String?) {
        // A null width is passed, so the URL is sized with no width.
        displayPersonPhoto(imageView, url, null, R.drawable.ph_user_avatar_default)
    }

    /** A drawable resource shown circle-cropped through Glide. */
    fun displayCircleDrawableImage(
        imageView: ImageView,
        @DrawableRes resId: Int,
        @DrawableRes placeholder: Int
    ) {
        // This checks the context itself, because it bypasses load. It applies no URL sizing and
        // attaches no diagnostic listener.
        if (!imageView.context.isValidContextForGlide()) return
        Glide.with(imageView)
            .load(resId)
            .apply(RequestOptions.circleCropTransform())
            .withPlaceholder(placeholder)
            .into(imageView)
    }

    private fun load(imageView: ImageView, url: String?, width: Int?): RequestBuilder<Drawable>? {
        // Returning null makes every caller's ?. chain skip the transform, placeholder and into,
        // so nothing is requested.
        if (!imageView.context.isValidContextForGlide()) return null
        val properImageUrl = CoreConnectionUtils.getProperImageUrl(url, width)
        return Glide.with(imageView)
            .load(properImageUrl)
            .listener(imageLoaderDiagnosticListener(properImageUrl))
    }

    /**
     * Both View.NO_ID (-1) and 0 fail the > 0 check, which means no placeholder and no error
     * drawable. Any real resource is used for both.
     */
    private fun RequestBuilder<Drawable>.withPlaceholder(@DrawableRes placeholder: Int) =
        if (placeholder > 0) placeholder(placeholder).error(placeholder) else this

    private fun crossFade() = DrawableTransitionOptions.withCrossFade(
        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    )

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap. The
     * dimen resource is converted to whole pixels.
     */
    private fun roundedCorners(imageView: ImageView, @DimenRes radius: Int) =
        RequestOptions().transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(imageView.resources.getDimensionPixelSize(radius))
            )
        )

    /** The play icon is laid over the image, centred, as the view's foreground. */
    private fun showPlayIcon(imageView: ImageView, withPlayIcon: Boolean) {
        // Setting null when no icon is wanted clears an icon left on this view by an earlier call.
        imageView.foreground = if (withPlayIcon) {
            ContextCompat.getDrawable(imageView.context, R.drawable.ic_action_play)
        } else null
        // The gravity is set in both cases.
        imageView.foregroundGravity = Gravity.CENTER
    }
}

/**
 * Glide listener that writes each image load's result, with its URL, to the diagnostic log. It
 * never consumes the result: Glide still shows the image or the error drawable.
 */
fun imageLoaderDiagnosticListener(url: String?) = object : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // runCatching swallows any exception thrown by the logger, so logging cannot break Glide's
        // failure callback. A null URL is logged as an empty string.
        runCatching {
            DiagnosticLogger.error(
                "ImageLoader",
                "Image load failed",
                e,
                mapOf("image_url" to url.orEmpty())
            )
        }
        // Returning false lets Glide go on to show the error drawable.
        return false
    }

    // Successful loads are not logged.
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}

/** Slot code to pixel width, for callers that pass the code as an argument. */
@JvmName("properImageWidthOf")
fun properImageWidth(code: Int): Int? = code.properImageWidth()

/**
 * Slot 50 maps to UiUtils.deviceWidth, read at call time. This extension builds its own Glide
 * request instead of using BaseImageUtils.load.
 */
fun ImageView.displayAppMainSliderPoster(url: String?) {
    val width = 50.properImageWidth()
    val correctUrl = CoreConnectionUtils.getProperImageUrl(url, width)
    if (correctUrl.isBlank()) {
        // Clearing cancels any earlier request on this view, so a late result cannot overwrite the
        // default drawable set next.
        Glide.with(this).clear(this)
        setImageResource(R.drawable.ph_app_main_slider_default)
        return
    }
    Glide.with(this)
        .load(correctUrl)
        .listener(imageLoaderDiagnosticListener(correctUrl))
        .apply(RequestOptions().centerCrop().format(DecodeFormat.PREFER_ARGB_8888))
        .transition(
            DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true).build()
            )
        )
        .placeholder(R.drawable.ph_app_main_slider_default)
        .error(R.drawable.ph_app_main_slider_default)
        .into(this)
}

/**
 * The same flow as displayAppMainSliderPoster and the same slot 50, but with no cross-fade and
 * with an explicit AUTOMATIC disk cache strategy.
 */
fun ImageView.displayPackageBannerPoster(url: String?) {
    val width = 50.properImageWidth()
    val correctUrl = CoreConnectionUtils.getProperImageUrl(url, width)
    if (correctUrl.isBlank()) {
        Glide.with(this).clear(this)
        setImageResource(R.drawable.ph_app_main_slider_default)
        return
    }
    Glide.with(this)
        .load(correctUrl)
        .listener(imageLoaderDiagnosticListener(correctUrl))
        .apply(RequestOptions().centerCrop().format(DecodeFormat.PREFER_ARGB_8888))
        .placeholder(R.drawable.ph_app_main_slider_default)
        .error(R.drawable.ph_app_main_slider_default)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.displayContentLogo(url: String?) {
    // Slot 220 maps to 300 px. There is no placeholder, as in displayImage.
    val width = 220.properImageWidth()
    BaseImageUtils.displayImage(this, url, width)
}

/**
 * When withPlaceholder is false, View.NO_ID makes withPlaceholder skip both the placeholder and
 * the error drawable.
 */
fun ImageView.displayArtistPhoto(url: String?, withPlaceholder: Boolean = true) {
    val width = 40.properImageWidth()
    val placeholder = if (withPlaceholder) R.drawable.ph_artist else View.NO_ID
    BaseImageUtils.displayPersonPhoto(this, url, width, placeholder)
}

fun ImageView.displayCategoryImage(url: String?) {
    // Slot 30 maps to 250 px, drawn with small rounded corners.
    val width = 30.properImageWidth()
    BaseImageUtils.displayRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayFranchiseImageLargeCorner(url: String?) {
    // Slot 130 maps to 500 px.
    val width = 130.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_franchise_default
    )
}

fun ImageView.displayExclusiveImageLargeCorner(url: String?) {
    // Slot 200 maps to 250 px.
    val width = 200.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_exclusive_default
    )
}

fun ImageView.displayVideoContentPoster(url: String?, withPlayIcon: Boolean) {
    // Slot 10 maps to 300 px. This is the same slot as displayPoster, but with large corners
    // instead of small ones.
    val width = 10.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        withPlayIcon,
        R.drawable.ph_poster_default
    )
}

fun ImageView.displayExclusiveLogoImage(url: String?) {
    // Slot 230 maps to 300 px.
    val width = 230.properImageWidth()
    BaseImageUtils.displayImage(this, url, width)
}

fun ImageView.displayVitrineCoverImageLargeCorner(url: String?) {
    // Slot 210 maps to 300 px.
    val width = 210.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_promoted_default
    )
}

fun ImageView.displayPoster(url: String?, withPlayIcon: Boolean) {
    // Slot 10 maps to 300 px.
    val width = 10.properImageWidth()
    BaseImageUtils.displayRoundedCornerImage(
        this,
        url,
        width,
        withPlayIcon,
        R.drawable.ph_poster_default
    )
}

fun ImageView.displayEpisodeCoverInList(url: String?) {
    // Slot 14 maps to 300 px. The play icon is always off, which clears any icon left on the view.
    val width = 14.properImageWidth()
    BaseImageUtils.displayRoundedCornerImage(
        this,
        url,
        width,
        false,
        R.drawable.ph_promoted_default
    )
}

fun ImageView.displayCommenterPhoto(
    url: String?,
    placeholderRes: Int = R.drawable.ic_commenter_avatar
) {
    // Slot 40 maps to 200 px, the same width as artist photos.
    val width = 40.properImageWidth()
    BaseImageUtils.displayPersonPhoto(this, url, width, placeholderRes)
}

fun ImageView.displayPromotedVideoLargeCorner(url: String?) {
    // Slot 120 maps to 880 px.
    val width = 120.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_promoted_default
    )
}

fun ImageView.displayLandScapePoster(url: String?) {
    // Slot 110 maps to 880 px, drawn center-cropped without rounded corners.
    val width = 110.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_landscape_poster_default
    )
}

fun ImageView.displayVideoCover(url: String?) {
    // Slot 11 maps to 880 px.
    val width = 11.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_poster_default
    )
}

fun ImageView.displaySurveyItemCover(url: String?) {
    // Slot 160 maps to 300 px, with the play icon shown and no cross-fade.
    val width = 160.properImageWidth()
    BaseImageUtils.displayRoundedCornerImageWithoutTransition(
        this,
        url,
        width,
        true,
        R.drawable.ic_app_stars_placeholder
    )
}

fun ImageView.displayArtistCoverImage(url: String?) {
    // Slot 41 maps to 880 px.
    val width = 41.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayTagCoverImage(url: String?) {
    // Slot 101 maps to 880 px.
    val width = 101.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayCategoryCoverImage(url: String?) {
    // Slot 31 maps to 880 px.
    val width = 31.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayWatermark(
    url: String?
) {
    // Slot 140 maps to 180 px, drawn with no transform or placeholder.
    val width = 140.properImageWidth()
    BaseImageUtils.displayImage(
        this,
        url,
        width
    )
}

fun ImageView.showFlag(flag: Boolean?) {
    // Only true shows the view. Both null and false give GONE, so the view takes no layout space.
    visibility = if (flag == true)
        View.VISIBLE
    else
        View.GONE
}

/** Maps an image slot code to the pixel width requested from the image server. */
fun Int.properImageWidth(): Int? {
    val ratio = this

    // A code not listed here gives null, which is passed on as the width. Slot 50 is the only one
    // that depends on the device. The order of branches does not matter, since each code appears
    // once.
    return when (ratio) {
        10 -> 300
        11, 12, 13 -> 880
        20 -> 250
        21, 31, 32 -> 880
        30 -> 250
        40 -> 200
        41, 81, 101 -> 880
        50 -> UiUtils.deviceWidth
        60 -> 200
        70 -> 150
        80 -> 276
        90 -> 180
        100 -> 360
        110 -> 880
        120 -> 880
        130 -> 500
        140 -> 180
        150 -> 100
        160 -> 300
        170 -> 150
        180 -> 220
        190 -> 100
        14 -> 300
        200 -> 250
        210 -> 300
        220 -> 300
        230 -> 300
        else -> null
    }
}

/**
 * An unusable context makes every helper here that checks it skip the load instead of calling
 * Glide.
 */
fun Context?.isValidContextForGlide(): Boolean {
    if (this == null) return false
    // Only a context that is itself an Activity is checked for being destroyed or finishing. Any
    // other non-null context passes.
    if (this is Activity) {
        if (this.isDestroyed || this.isFinishing) return false
    }
    return true
}
