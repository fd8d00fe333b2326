/*
 * ImageView extensions choose a width and sometimes a placeholder drawable for each kind of
 * picture, then hand the loading to BaseImageUtils. Most pass their width through
 * properImageWidth, and the category and wide images pass null instead. displayCastPhoto is the
 * only one that builds a Glide request here: it rewrites the URL through CoreConnectionUtils and
 * reuses the right-rounded transformation from ImageUtils.
 */
@file:JvmName("ImageUtilsKt")

package ir.belvivia.garvino.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import ir.garvino.android.utils.BaseImageUtils
import ir.garvino.android.utils.CoreConnectionUtils
import ir.garvino.android.utils.properImageWidth
import ir.belvivia.garvino.R

fun ImageView.displayTagThumbnail(url: String?) {
    BaseImageUtils.displayRoundedCornerImage(this, url, properImageWidth(100))
}

/**
 * Shows a gallery thumbnail.
 *
 * @param rounded Pass `true` for a rounded-corner thumbnail (width 80), or
 *   `false` for a plain image (width 81).
 */
fun ImageView.displayGalleryImage(
    url: String?,
    rounded: Boolean,
) {
    if (rounded) {
        BaseImageUtils.displayRoundedCornerImage(this, url, properImageWidth(80))
    } else {
        BaseImageUtils.displayImage(this, url, properImageWidth(81))
    }
}

fun ImageView.displayCategoryIcon(url: String?) {
    BaseImageUtils.displayImage(this, url, null)
}

fun ImageView.displayWideImage(url: String?) {
    BaseImageUtils.displayImage(this, url, null)
}

fun ImageView.displayPlayerBanner(url: String?) {
    BaseImageUtils.displayCoverImage(
        this,
        url,
        properImageWidth(12),
        com.elsazo.core.R.drawable.ph_single_cover_default,
    )
}

fun ImageView.displayPackageLogo(url: String?) {
    BaseImageUtils.displayImage(this, url, properImageWidth(60))
}

fun ImageView.displayUserAvatar(url: String?) {
    val placeholder = R.drawable.ph_user_avatar_default
    BaseImageUtils.displayPersonPhoto(this, url, properImageWidth(40), placeholder)
}

fun ImageView.displayCircleDrawable(resId: Int) {
    BaseImageUtils.displayCircleDrawableImage(this, resId, R.drawable.ph_user_avatar_default)
}

fun ImageView.displayVideoTrailerCover(url: String?) {
    BaseImageUtils.displayRoundedCornerImage(this, url, properImageWidth(13))
}

fun ImageView.displayIspLogo(url: String?) {
    BaseImageUtils.displayImage(this, url, properImageWidth(60))
}

fun ImageView.displayTvChannelLogo(url: String?) {
    BaseImageUtils.displayImage(this, url, properImageWidth(70))
}

fun ImageView.displayParticipantPhoto(
    url: String?,
    showPlaceholder: Boolean = true,
) {
    // When showPlaceholder is false, -1 is passed to displayPersonPhoto in place of a drawable
    // resource id.
    val placeholder = if (showPlaceholder) R.drawable.ic_app_stars_circle_placeholder else -1
    BaseImageUtils.displayPersonPhoto(this, url, properImageWidth(170), placeholder)
}

fun displayCastPhoto(
    imageView: ImageView,
    url: String?,
    width: Int?,
    @DrawableRes placeHolder: Int = R.drawable.ic_cast_placeholder,
) {
    // bitmapTransform makes the cast photo center-cropped with its right corners rounded. The
    // placeholder shows while loading, and no diagnostic listener is attached to this request.
    Glide
        .with(imageView)
        .load(CoreConnectionUtils.getProperImageUrl(url, width))
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.bitmapTransform(ImageUtils.rightRoundedCornersTransformation))
        .placeholder(placeHolder)
        .into(imageView)
}
