package ir.garvino.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

import com.elsazo.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * Slot code 50 asks for the full device width.
 */
fun ImageView.displayAppMainSliderPoster(url: String?) {
    val width = 50.properImageWidth()
    val correctUrl = CoreConnectionUtils.getProperImageUrl(url, width)
    // A blank URL means there is no image to load.
    if (correctUrl.isBlank()) {
        // Clearing cancels any earlier request on this view. Otherwise a late result could replace
        // the default drawable set next, for example in a recycled view.
        Glide.with(this).clear(this)
        setImageResource(R.drawable.ph_app_main_slider_default)
        return
    }
    // The placeholder and error drawables match the blank-URL drawable, so every failure path
    // looks the same.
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
 * Same as the main slider poster, but without the cross-fade, and it sets disk caching to
 * AUTOMATIC explicitly.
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
    val width = 220.properImageWidth()
    BaseImageUtils.displayImage(this, url, width)
}

fun ImageView.displayArtistPhoto(url: String?, withPlaceholder: Boolean = true) {
    val width = 40.properImageWidth()
    // When withPlaceholder is false, View.NO_ID is passed in place of a drawable.
    val placeholder = if (withPlaceholder) R.drawable.ph_artist else View.NO_ID
    BaseImageUtils.displayPersonPhoto(this, url, width, placeholder)
}

fun ImageView.displayCategoryImage(url: String?) {
    val width = 30.properImageWidth()
    BaseImageUtils.displayRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayFranchiseImageLargeCorner(url: String?) {
    val width = 130.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_franchise_default
    )
}

fun ImageView.displayExclusiveImageLargeCorner(url: String?) {
    val width = 200.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_exclusive_default
    )
}

fun ImageView.displayVideoContentPoster(url: String?, withPlayIcon: Boolean) {
    // Uses the same width as displayPoster and differs only in the helper used.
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
    val width = 230.properImageWidth()
    BaseImageUtils.displayImage(this, url, width)
}

fun ImageView.displayVitrineCoverImageLargeCorner(url: String?) {
    val width = 210.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_promoted_default
    )
}

fun ImageView.displayPoster(url: String?, withPlayIcon: Boolean) {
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
    val width = 40.properImageWidth()
    BaseImageUtils.displayPersonPhoto(this, url, width, placeholderRes)
}

fun ImageView.displayPromotedVideoLargeCorner(url: String?) {
    val width = 120.properImageWidth()
    BaseImageUtils.displayLargeRoundedCornerImage(
        this,
        url,
        width,
        placeholder = R.drawable.ph_promoted_default
    )
}

fun ImageView.displayLandScapePoster(url: String?) {
    val width = 110.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_landscape_poster_default
    )
}

fun ImageView.displayVideoCover(url: String?) {
    val width = 11.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_poster_default
    )
}

fun ImageView.displaySurveyItemCover(url: String?) {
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
    val width = 41.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayTagCoverImage(url: String?) {
    val width = 101.properImageWidth()
    BaseImageUtils.displayCoverImage(
        this,
        url,
        width,
        R.drawable.ph_single_cover_default
    )
}

fun ImageView.displayCategoryCoverImage(url: String?) {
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
    val width = 140.properImageWidth()
    BaseImageUtils.displayImage(
        this,
        url,
        width
    )
}

fun ImageView.showFlag(flag: Boolean?) {
    // Both null and false hide the view with GONE, which also frees its layout space.
    visibility = if (flag == true)
        View.VISIBLE
    else
        View.GONE
}

/** Maps an image slot code to the pixel width requested from the image server. */
fun Int.properImageWidth(): Int? {
    val ratio = this

    // Codes not listed return null, for example 15. Code 50 is the only one that depends on the
    // device; the others are fixed pixel counts, such as 40 giving 200.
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
 * Glide rejects loads started for a destroyed Activity, so destroyed or finishing Activities
 * return false, and so does null. Other non-null contexts pass without further checks.
 */
fun Context?.isValidContextForGlide(): Boolean {
    if (this == null) return false
    if (this is Activity) {
        if (this.isDestroyed || this.isFinishing) return false
    }
    return true
}
