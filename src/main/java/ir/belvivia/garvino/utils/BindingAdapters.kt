/*
 * Data Binding adapters that map attributes written in layout XML onto views, reading row models
 * (AppListRowModel subtypes), video detail, survey, filter, ticket and purchase models. Several
 * attributes are declared more than once with different parameter types, and the binding compiler
 * picks the overload whose type matches the bound expression. Many adapters treat a null model as
 * hidden or empty text, but some leave the view as it was on null, so a recycled view keeps the
 * previous bind's state. Private helpers (showFlag, loadCategoryIcon, setOriginalPrice) and the
 * "H:M:S" duration parsing repeated in several adapters keep related views consistent.
 */
package ir.belvivia.garvino.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView

import com.elsazo.core.R as CoreR
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.R as MaterialR
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.mukesh.OtpView
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import com.tbuonomo.viewpagerdotsindicator.setPaddingHorizontal
import com.tbuonomo.viewpagerdotsindicator.setPaddingVertical
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.FilterModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.UserModel
import ir.garvino.android.data.UserProfile
import ir.garvino.android.data.Video
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.NeedSetPassword
import ir.garvino.android.data.local.PlayerFileModel
import ir.garvino.android.data.local.WatermarkInfoModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.BaseImageUtils
import ir.garvino.android.utils.CoreTimeUtils
import ir.garvino.android.utils.NormalizeClass
import ir.garvino.android.utils.TextUtils
import ir.garvino.android.utils.UiUtils
import ir.garvino.android.utils.displayEpisodeCoverInList
import ir.garvino.android.utils.displayPoster
import ir.garvino.android.utils.displayPromotedVideoLargeCorner
import ir.garvino.android.utils.displaySurveyItemCover
import ir.garvino.android.utils.displayWatermark
import ir.garvino.android.utils.loadFromHtml
import ir.garvino.android.utils.properImageWidth
import ir.garvino.android.utils.showFlag
import ir.garvino.android.utils.showHtmlFormattedText
import ir.garvino.android.widget.AppButton
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import ir.belvivia.garvino.ui.download.config.model.Config
import ir.belvivia.garvino.ui.download.config.model.OfflineConfigModel
import ir.belvivia.garvino.viewmodel.SignInViewModel
import ir.belvivia.garvino.widget.AppTagContainerLayout
import ir.belvivia.garvino.widget.AppTagGroupContainerLayout
import ir.belvivia.garvino.widget.progress.CustomProgressBarHistory

import java.util.Date
import android.graphics.Typeface
import ir.garvino.android.data.CinemaOnlineTicketModel
import ir.garvino.android.data.PurchaseApproachModel
import ir.garvino.android.data.local.PurchaseApproachesUiInfo

/**
 * Passes the bound value straight to View.setVisibility, so the expression must yield
 * View.VISIBLE, INVISIBLE or GONE.
 */
@BindingAdapter("changeVisibility")
fun View.changeVisibility(visibility: Int) {
    this.visibility = visibility
}

/**
 * Marks the selected episode with an end drawable bounded to its intrinsic size;
 * setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the bounds already set on the
 * drawable, so they are set first.
 */
@BindingAdapter("setCustomizeEpisode")
fun TextView.setCustomizeEpisode(seasonEpisode: AppListRowModel.SeasonEpisode) {
    // The title is set on every bind, whatever the selection state.
    this.text = seasonEpisode.episodeModel.title

    if (seasonEpisode.isSelected) {
        // A view that is already laid out, with no layout pending, gets the marker at once;
        // otherwise the marker waits for the next layout pass.
        if (this.isLaidOut && !this.isLayoutRequested) {
            ContextCompat.getDrawable(context, CoreR.drawable.ic_current_item)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also { this.setCompoundDrawables(null, null, it, null) }
        } else {
            // The listener removes itself on its first call, so it applies the marker once for
            // this bind rather than on every later layout change.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    ContextCompat.getDrawable(context, CoreR.drawable.ic_current_item)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }.also { setCompoundDrawables(null, null, it, null) }
                }
            })
        }
    } else {
        // The unselected branch replaces the end drawable right away, so a row rebound from
        // selected to unselected drops the current-item marker.
        ContextCompat.getDrawable(context, CoreR.drawable.ic_transparent)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }.also { this.setCompoundDrawables(null, null, it, null) }
    }
}

/**
 * The resource title wins: when titleRes is set the string is read from resources; only a null
 * titleRes lets the plain title fill the text, and a null header gives null text.
 */
@BindingAdapter("setHeaderTitle")
fun TextView.setHeaderTitle(header: AppListRowModel.Header?) {
    this.text = header?.titleRes?.let {
        context.getString(it) ?: header.title
    } ?: run {
        header?.title
    }
}

/**
 * False gives INVISIBLE, not GONE, so the view keeps its space in the layout.
 */
@BindingAdapter("setCustomVisibility")
fun View.setCustomVisibility(customVisibility: Boolean) {
    visibility = if (customVisibility) View.VISIBLE else View.INVISIBLE
}

/**
 * A null model or null upperTitle hides the view and leaves its old text in place; a non-null
 * title is shown.
 */
@BindingAdapter("setShowUpperTitle")
fun TextView.setShowUpperTitle(videoContent: AppListRowModel.VideoContent?) {
    val upperTitle = videoContent?.video?.upperTitle
    if (upperTitle != null) {
        text = upperTitle
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Both flag adapters call the imported one-argument showFlag extension with a nullable Boolean,
 * not the private four-argument helper further down.
 */
@BindingAdapter("show4KFlag")
fun ImageView.show4KFlag(videoContent: AppListRowModel.VideoContent?) {
    showFlag(videoContent?.is4K)
}

@BindingAdapter("showNewFlag")
fun ImageView.showNewFlag(videoContent: AppListRowModel.VideoContent?) {
    showFlag(videoContent?.isNew)
}

/**
 * Only the type string "video_content_list" shows the indicator; any other type, or a null
 * anywhere in the chain, hides it.
 */
@BindingAdapter("setBundleIndicatorVisibility")
fun ImageView.setBundleIndicatorVisibility(videoContent: AppListRowModel.VideoContent?) {
    visibility = if (videoContent?.video?.type == "video_content_list") {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Null maps to GONE, so an unknown bookmark state hides the button just as false does.
 */
@BindingAdapter("setDeleteButtonVisibility")
fun ImageButton.setDeleteButtonVisibility(list: AppListRowModel.VideoContent.List?) {
    this.visibility = when (list?.isBookmark) {
        true -> View.VISIBLE
        false -> View.GONE
        null -> View.GONE
    }
}


/**
 * Sets the title's margins: spacing_xxlarge on start, end and bottom, and a top margin of 60
 * percent of the device width, so a 1080 px wide device gives a top margin of 648 px.
 */
@BindingAdapter("customizedVideoDetailTitle")
fun TextView.customizedVideoDetailTitle(video: Video?) {
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)
    params?.let {
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing_xxlarge)
        it.setMargins(
            spacing,
            (UiUtils.deviceWidth * 0.6).toInt(),
            spacing,
            spacing
        )
    }

    // Reassigning layoutParams makes the view request a new layout with the changed margins.
    layoutParams = params
    text = video?.title
}

/**
 * Episodes show their series title with leading whitespace removed; other types show their own
 * title. A null model leaves the text as it was.
 */
@BindingAdapter("setVideoDetailTitle")
fun TextView.setVideoDetailTitle(detailModel: Video.DetailModel.Local?) {
    detailModel?.let {
        val title = if (it.type == "episode") {
            it.series?.seriesTitle?.trimStart()
        } else {
            it.title
        }

        text = title
    }
}

/**
 * Picks the tertiary line: the subtitle when the episode number is invalid, otherwise "name -
 * title" of the series for the episode and season_of_series types, and null for every other type.
 * A null model leaves the view unchanged.
 */
@BindingAdapter("setVideoDetailTertiaryTitle")
fun TextView.setVideoDetailTertiaryTitle(local: Video.DetailModel.Local?) {
    if (local != null) {
        text = if (local.hasInvalidEpisodeNumber()) {
            local.subTitle
        } else {
            if (setOf(
                    "episode",
                    "season_of_series"
                ).contains(local.type)
            ) {
                // An empty or null series title drops the separator, so name "A" with title "B"
                // gives "A - B", and name "A" alone gives "A".
                val title = if (local.series?.title.isNullOrEmpty()) "" else " - ${local.series?.title}"
                local.series?.name + title
            } else {
                null
            }
        }
        // Visibility follows the final text, so the null from non-series types hides the view.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Shown only for a playable episode or single video that is not an online-cinema title; every
 * other case hides it, and a null model leaves visibility unchanged.
 */
@BindingAdapter("setVisibilityView")
fun ImageView.customvisiblity(local: Video.DetailModel.Local?) {
    if (local != null) {
        val condition =
            (local.type == "episode" && local.isPlayable && !local.isOnlineCinema) ||
                    (local.type == "single_video" && local.isPlayable && !local.isOnlineCinema)

        visibility = if (condition) View.VISIBLE else View.GONE
    }
}


/**
 * A positive expiry time hides the view with INVISIBLE, keeping its space; null, zero or negative
 * shows it.
 */
@BindingAdapter("setVisibilityWhenEpisodeDownloadable")
fun View.isEpisodeDownloadable(expireAt: Long?) {
    visibility = if (expireAt != null && expireAt > 0) View.INVISIBLE else View.VISIBLE
}

/**
 * This overload and the next share one attribute and binding chooses by type: a non-empty String
 * coming-soon value hides the view with GONE, a positive Long expiry hides it with INVISIBLE.
 */
@BindingAdapter("setViewVisibilityWhenComingSoon")
fun View.setViewVisibilityWhenComingSoon(comingSoonModel: String?) {
    visibility = if (comingSoonModel.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("setViewVisibilityWhenComingSoon")
fun View.setViewVisibilityWhenComingSoon(expireTime: Long?) {
    visibility = if (expireTime != null && expireTime > 0) View.INVISIBLE else View.VISIBLE
}

/**
 * The detail-screen like and dislike adapters change the background drawable, while the list and
 * comment overloads below swap the image resource instead.
 */
@BindingAdapter("setLikeStatus")
fun ImageView.setLikeStatus(local: Video.DetailModel.Local?) {
    setBackgroundResource(
        if (local?.isLike == true) R.drawable.button_circle_action_selected_bg
        else R.drawable.button_circle_action_bg
    )
}

@BindingAdapter("setDisLikeStatus")
fun ImageView.setDisLikeStatus(local: Video.DetailModel.Local?) {
    setBackgroundResource(
        if (local?.isDisLike == true) R.drawable.button_circle_action_selected_bg_dislike
        else R.drawable.button_circle_action_bg

    )
}

/**
 * In list rows the icon itself changes between the selected and normal like images; null and false
 * both count as not liked.
 */
@BindingAdapter("setLikeStatus")
fun ImageView.setLikeStatus(model: Video.ListModel?) {
    setImageResource(
        if (model?.isLike == true) R.drawable.ic_action_like_episode_selected
        else R.drawable.ic_action_like_episode_normal
    )
}

@BindingAdapter("setDisLikeStatus")
fun ImageView.setDisLikeStatus(model: Video.ListModel?) {
    setImageResource(
        if (model?.isDisLike == true) R.drawable.ic_action_dislike_episode_selected
        else R.drawable.ic_action_dislike_episode_normal
    )
}

/**
 * Same icon rule as the list overload, reading the like flag from the row's comment.
 */
@BindingAdapter("setLikeStatus")
fun ImageView.setLikeStatus(commentList: AppListRowModel.CommentList?) {
    setImageResource(
        if (commentList?.comment?.isLike == true) R.drawable.ic_action_like_episode_selected
        else R.drawable.ic_action_like_episode_normal
    )
}

@BindingAdapter("setDisLikeStatus")
fun ImageView.setDisLikeStatus(commentList: AppListRowModel.CommentList?) {
    setImageResource(
        if (commentList?.comment?.isDisLike == true) R.drawable.ic_action_dislike_episode_selected
        else R.drawable.ic_action_dislike_episode_normal
    )
}

/**
 * Builds the cast line: the role, followed by a colon and two spaces and colored with the tertiary
 * dark text color, then the artist names joined by the fixed separator string.
 */
@BindingAdapter("setVideoCast")
fun TextView.setVideoCast(cast: AppListRowModel.VideoCast?) {
    val builder = SpannableStringBuilder()

    // An empty or missing role gives an empty prefix, so only the artist names appear.
    val title = cast?.cast?.role?.let { if (it.isNotEmpty()) "$it:  " else "" } ?: ""
    val titleText = SpannableString(title)
    titleText.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, CoreR.color.tertiaryTextDark)),
        0,
        titleText.length,
        0
    )
    builder.append(titleText)
    // Role "R" with artists [x, y] gives "R:  " followed by x, the separator and y; with no
    // artists list only the prefix remains.
    cast?.cast?.artists?.let { artists ->
        builder.append(artists.joinToString("\u060c ") { it })
    }

    text = builder
}

/**
 * Visibility follows whether the detail's flagsMap contains "cinema_online"; the false argument
 * selects flagsMap rather than conditionalFlagMap.
 */
@BindingAdapter("showOnlineCinema")
fun ImageView.showOnlineCinema(local: Video.DetailModel.Local?) {
    showFlag(this, local, "cinema_online", false)
}

/**
 * Shared flag helper: conditional true checks conditionalFlagMap, false checks flagsMap; a
 * contained flag shows the view and a missing one hides it.
 */
private fun showFlag(
    imageView: ImageView,
    local: Video.DetailModel.Local?,
    flag: String,
    conditional: Boolean
) {
    // A null detail model leaves the view's visibility as it was.
    local?.let {
        val isFlagEnable = if (conditional) {
            it.conditionalFlagMap.contains(flag)
        } else {
            it.flagsMap.contains(flag)
        }
        imageView.visibility = if (isFlagEnable) View.VISIBLE else View.GONE
    }
}

/**
 * Category rows and bare categories both go through loadCategoryIcon, so the hide-when-no-icon
 * rule is the same for both.
 */
@BindingAdapter("loadFromUrl")
fun ImageView.loadFromUrl(categoryList: AppListRowModel.CategoryList?) {
    loadCategoryIcon(this, categoryList?.category)
}

@BindingAdapter("setCategoryTitle")
fun CollapsingToolbarLayout.setCategoryTitle(category: Category?) {
    title = category?.title
}

@BindingAdapter("loadFromUrl")
fun ImageView.loadFromUrl(category: Category?) {
    loadCategoryIcon(this, category)
}

/**
 * Rebuilds the discount badges from scratch on each bind, one text view per plan.
 */
@BindingAdapter("setPackageDiscountsBadge")
fun FlexboxLayout.setPackageDiscountsBadge(packageItem: AppListRowModel.Package?) {
    // Clearing first keeps a rebind from stacking new badges on top of the old ones.
    removeAllViews()

    val discounts = packageItem?.packageModel?.discountPlans
    // A null or empty plan list hides the whole row. A non-empty list shows it again.
    if (discounts.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        // Reads the plan list again through the same chain; it is non-empty here, so every plan
        // gets a badge.
        packageItem?.packageModel?.discountPlans?.let { plans ->
            plans.forEachIndexed { index, item ->
                val label = MaterialTextView(context).apply {
                    text = item.tag

                    setPaddingHorizontal(UiUtils.convertDpToPixel(context, 8))
                    setPaddingVertical(UiUtils.convertDpToPixel(context, 4))

                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    typeface = ResourcesCompat.getFont(context, CoreR.font.dana_medium)

                    setTextColor(Color.parseColor("#1D96C1"))
                }

                addView(label)

                // Spacer between consecutive badges
                if (plans.getOrNull(index + 1) != null) {
                    val separator = View(context)
                    val params = ViewGroup.LayoutParams(
                        UiUtils.convertDpToPixel(context, 4),
                        UiUtils.convertDpToPixel(context, 8),
                    )

                    addView(separator, params)
                }
            }
        }
    }
}

/**
 * Hides the image view when the category or its icon is null; otherwise shows it and loads the
 * icon url.
 */
private fun loadCategoryIcon(imageView: ImageView, category: Category?) {
    val icon = category?.icon
    if (icon == null) {
        imageView.visibility = View.GONE
    } else {
        imageView.visibility = View.VISIBLE
        imageView.displayCategoryIcon(icon.url)
    }
}

@BindingAdapter("loadWideImageFromUrl")
fun ImageView.loadWideImageFromUrl(slider: AppListRowModel.VideoContent.WideSlider?) {
    displayWideImage(slider?.video?.wideImage?.url)
}

/**
 * A null display title hides the header; a present one is shown with an end arrow chosen from the
 * widget's navigation target.
 */
@BindingAdapter("setCarouselTitle")
fun TextView.setCarouselTitle(carousel: AppListRowModel.WidgetCarousel?) {
    carousel?.appWidgetModel?.displayTitle
        ?.let { title ->
            visibility = View.VISIBLE
            text = title

            Log.d("titleChcker>>>", "setCarouselTitle: ${carousel.appWidgetModel.configurationModel.navigationConfigurationModel}")

            // The arrow appears when the target has a non-empty apiUrl or, failing that, a
            // non-empty url; when both are empty the resource id 0 leaves the end slot without a
            // drawable.
            val drawable: Int = if (carousel.appWidgetModel.configurationModel.navigationConfigurationModel?.apiUrl.isNullOrEmpty()) {
                if (carousel.appWidgetModel.configurationModel.navigationConfigurationModel?.url.isNullOrEmpty()) {
                    0
                } else {
                    R.drawable.ic_arrow_left
                }
            } else {
                R.drawable.ic_arrow_left
            }

            // The relative variant puts the arrow on the end side for the current layout
            // direction.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
        }
        ?: run {
            visibility = View.GONE
        }
}

/**
 * Cast photos are requested at properImageWidth(40).
 */
@BindingAdapter("loadFromUrl")
fun ImageView.loadFromUrl(castList: AppListRowModel.CastList?) {
    displayCastPhoto(
        this,
        castList?.artistCompact?.artist?.avatarImage?.url,
        properImageWidth(40)
    )
}

@BindingAdapter("setArtistName")
fun CollapsingToolbarLayout.setArtistName(artist: Artist?) {
    title = artist?.name
}

@BindingAdapter("loadFromUrl")
fun ImageView.loadFromUrl(tagList: AppListRowModel.TagList?) {
    displayTagThumbnail(tagList?.tag?.thumbnailImage?.url)
}

@BindingAdapter("loadFromUrl")
fun ImageView.loadFromUrl(str: String) {
    displayTagThumbnail(str)
}

/**
 * A null tag still formats the title string, with an empty string as its argument.
 */
@BindingAdapter("setTagTitle")
fun CollapsingToolbarLayout.setTagTitle(tag: Tag?) {
    title = resources.getString(R.string.tag_title, tag?.title ?: "")
}

/**
 * Attaches a PagerSnapHelper so that a fling settles on a single item.
 */
@BindingAdapter("actLikeViewPager")
fun RecyclerView.actLikeViewPager(enable: Boolean) {
    PagerSnapHelper().attachToRecyclerView(this)
}

/**
 * Hands the recycler to the indicator, which then follows its scrolling itself.
 */
@BindingAdapter("attachIndicator")
fun RecyclerView.attachIndicator(pagerIndicator: IndefinitePagerIndicator) {
    pagerIndicator.attachToRecyclerView(this)
}

@BindingAdapter("attachIndicator")
fun ViewPager2.attachIndicator(pagerIndicator: WormDotsIndicator) {
    // The pager is connected on the view's message queue, after the current binding pass has
    // finished.
    post {
        pagerIndicator.setViewPager2(this)
        // The indicator marks the current page's dot at that dot's place, which is 0 until the new
        // dots are laid out; refreshed once more then, a pager opened on a later page marks its dot.
        pagerIndicator.post { pagerIndicator.refreshDots() }
    }
}

/**
 * Adds the listener with addOnTabSelectedListener, which does not remove any listener added by an
 * earlier bind.
 */
@BindingAdapter("setTabItemClickListener")
fun TabLayout.setTabItemClickListener(clickListener: TabLayout.OnTabSelectedListener) {
    addOnTabSelectedListener(clickListener)
}

/**
 * Renders the summary body through showHtmlFormattedText; a null summary passes null.
 */
@BindingAdapter("setSummeryText", requireAll = false)
fun TextView.setSummeryText(summery: AppListRowModel.Summery?) {
    showHtmlFormattedText(summery?.body)
}

/**
 * Turns two phrases of the current text into links to the rules and privacy screens; the text must
 * already contain both phrases, in this order.
 */
@BindingAdapter("setLinks")
fun TextView.setLinks(signInViewModel: SignInViewModel) {
    this.makeLinks(
        Pair(
            context.getString(R.string.rules_and_condition_link_text),
            View.OnClickListener {
                signInViewModel.openRules()
            }),
        Pair(
            context.getString(R.string.privacy_link_text),
            View.OnClickListener {
                signInViewModel.openPrivacy()
            })
    )
}

/**
 * Wraps each given phrase in the view's current text with an underlined clickable span that runs
 * its paired listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    // Each search starts one past the previous match, so phrases are found in the order passed and
    // a repeated phrase maps to its next occurrence.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
                textPaint.bgColor = textPaint.bgColor
            }

            override fun onClick(view: View) {
                // A click resets the selection to the start and redraws, dropping the selection
                // the click left on the spannable text, before the paired listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // indexOf returns -1 when a phrase is missing, and setSpan then throws, so every phrase
        // must appear after the previous one.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight stops the link from taking a highlight color while it is
        // pressed.
        this.highlightColor = Color.TRANSPARENT
    }
    // LinkMovementMethod is what routes touches on the text to ClickableSpan.onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
    // BufferType.SPANNABLE keeps the text a Spannable, which the cast inside onClick relies on.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Resend countdown: null or zero shows the not-received text; otherwise the time minus one minute,
 * taken as an absolute value, is formatted.
 */
@BindingAdapter("setRemainingTime")
fun TextView.setRemainingTime(time: Long?) {
    text = if (time != null) {
        if (time == 0L)
            resources.getString(R.string.login_dont_receive_otp)
        else {
            // Example: 90000 ms becomes 30000 ms, and 20000 ms becomes 40000 ms because of the
            // absolute value; a null result from the formatter falls back to the not-received
            // text.
            CoreTimeUtils.getRemainingDisplayTime(Math.abs(time - 60000L))
                ?: resources.getString(R.string.login_dont_receive_otp)
        }
    } else {
        resources.getString(R.string.login_dont_receive_otp)
    }

}

/**
 * Same fallbacks as setRemainingTime, but the time is formatted as given, without the one-minute
 * offset.
 */
@BindingAdapter("setRemainingOTPTime")
fun TextView.setRemainingOTPTime(time: Long?) {
    text = if (time != null) {
        if (time == 0L)
            resources.getString(R.string.login_dont_receive_otp)
        else {
            CoreTimeUtils.getRemainingDisplayTime(time)
                ?: resources.getString(R.string.login_dont_receive_otp)
        }
    } else {
        resources.getString(R.string.login_dont_receive_otp)
    }

}

/**
 * Writes the code into the OTP view; when isAutoInput is true the view is cleared straight after,
 * so it ends up empty.
 */
@BindingAdapter("setText", "isAutoInput")
fun OtpView.setText(isAutoInput: Boolean, otpCode: String?) {
    setText(otpCode)
    if (isAutoInput)
        setText("")
}

/**
 * The value is divided by 1000 before use, so 45500 becomes 45; null leaves the progress
 * unchanged.
 */
@BindingAdapter("setProperProgress")
fun ProgressBar.setProperProgress(value: Long?) {
    if (value != null) {
        progress = (value / 1000).toInt()
    }
}
/**
 * Counts down: max becomes maxValue / 1000, and progress becomes max minus the elapsed value /
 * 1000.
 */
@BindingAdapter("setProperProgress", "progress")
fun ProgressBar.setProperProgress(progress: Long?, maxValue: Long?) {
    // max is set first so the subtraction below uses the new maximum; a null maxValue keeps the
    // bar's current max.
    if (maxValue != null) {
        max = (maxValue / 1000).toInt()
    }
    progress?.let {
        // Example: maxValue 60000 and progress 15000 give max 60 and progress 45.
        this.progress = max - (it / 1000).toInt()
    }
}


/**
 * Unknown platform strings fall back to the android phone icon.
 */
@BindingAdapter("setDeviceIcon")
fun ImageView.setDeviceIcon(session: AppListRowModel.ActiveSessions) {
    setImageResource(
        when (session.sessionModel.deviceModel.platform) {
            "android" -> R.drawable.ic_platform_app_mobile_android
            "web_tv" -> R.drawable.ic_platform_web_tv
            "web" -> R.drawable.ic_platform_web_desktop
            "i_os" -> R.drawable.ic_platform_app_mobile_ios
            "android_tv" -> R.drawable.ic_platform_app_tv
            else -> R.drawable.ic_platform_app_mobile_android
        }
    )
}

/**
 * Enabled only for a non-null, non-empty list.
 */
@BindingAdapter("setEnableSubmit")
fun Button.setEnableSubmit(list: List<Any>?) {
    this.isEnabled = !list.isNullOrEmpty()
}

/**
 * NO_NEED and OPTIONALLY share one wording in these four adapters; FORCE alone gets the forced
 * texts and hides the later button.
 */
@BindingAdapter("setMessage")
fun TextView.setMessage(needSetPassword: NeedSetPassword) {
    text = when (needSetPassword) {
        NeedSetPassword.NO_NEED, NeedSetPassword.OPTIONALLY -> context.getString(R.string.login_set_password_optionally)
        NeedSetPassword.FORCE -> context.getString(R.string.login_set_password)
    }
}

@BindingAdapter("setButtonText")
fun Button.setButtonText(needSetPassword: NeedSetPassword) {
    text = when (needSetPassword) {
        NeedSetPassword.NO_NEED, NeedSetPassword.OPTIONALLY -> context.getString(R.string.button_confirm_password)
        NeedSetPassword.FORCE -> context.getString(R.string.button_confirm_and_login)
    }
}

@BindingAdapter("setConfirmButtonText")
fun Button.setConfirmButtonText(needSetPassword: NeedSetPassword) {
    text = when (needSetPassword) {
        NeedSetPassword.NO_NEED, NeedSetPassword.OPTIONALLY -> context.getString(R.string.button_confirm_set_password)
        NeedSetPassword.FORCE -> context.getString(R.string.button_confirm_and_login)
    }
}

@BindingAdapter("setLaterVisibility")
fun Button.setLaterVisibility(needSetPassword: NeedSetPassword) {
    visibility = when (needSetPassword) {
        NeedSetPassword.NO_NEED, NeedSetPassword.OPTIONALLY -> View.VISIBLE
        NeedSetPassword.FORCE -> View.GONE
    }
}

@BindingAdapter("setLogoVisibility")
fun ImageView.setLogoVisibility(isVisibile: Boolean) {
    visibility = if (isVisibile) View.VISIBLE else View.GONE
}

@BindingAdapter("app:updateState")
fun AppButton.updateStates(state: Int) {
    this.updateState(state)
}

/**
 * Only true shows the scroll view; null and false make it INVISIBLE, keeping its space.
 */
@BindingAdapter("setProfileRootVisibility")
fun ScrollView.setProfileRootVisibility(needSetPassword: Boolean?) {
    this.visibility = when (needSetPassword) {
        true -> View.VISIBLE
        else -> View.INVISIBLE
    }
}


@BindingAdapter("loadUserAvatarFromUrl")
fun ImageView.loadUserAvatarFromUrl(profile: UserProfile?) {
    displayUserAvatar(
        profile?.avatar?.imagePath
    )
}

/**
 * A null model clears the text and unchecks the item.
 */
@BindingAdapter("customizeSearchableText")
fun CheckedTextView.customizeSearchableText(searchable: AppListRowModel.SearchableText?) {
    text = searchable?.text
    isChecked = searchable?.checked ?: false
}

/**
 * For a non-primary profile the button is hidden and its text left as it was; otherwise the text
 * reflects whether the user has a password. A null user leaves the view unchanged.
 */
@BindingAdapter("setPasswordButtonText")
fun TextView.setPasswordButtonText(userModel: UserModel?) {
    userModel?.let {
        if (AccountUtils.profileModel?.isPrimary == false) {
            this.visibility = View.GONE
            return
        }
        this.setText(if (it.hasPassword()) R.string.button_change_password else R.string.button_set_password)
    }
}

/**
 * Read-only turns off focus, touch focus and the cursor, so the field cannot take typing; false
 * turns all three back on.
 */
@BindingAdapter("setReadOnly")
fun EditText.setReadOnly(isReadOnly: Boolean) {
    isFocusable = !isReadOnly
    isFocusableInTouchMode = !isReadOnly
    isCursorVisible = !isReadOnly
    inputType = 0
}

/**
 * Any non-null message, even an empty one, picks the error background; only null restores the
 * normal one. The FrameLayout overload below follows the same rule.
 */
@BindingAdapter("setCustomizeBackground")
fun TextInputEditText.setCustomizeBackground(errorMessage: String?) {
    setBackgroundResource(
        if (errorMessage != null) R.drawable.edit_text_error_light_theme_bg
        else R.drawable.edit_text_light_theme_bg
    )
}


@BindingAdapter("setCustomizeBackground")
fun FrameLayout.setCustomizeBackground(errorMessage: String?) {
    setBackgroundResource(
        if (errorMessage != null) R.drawable.edit_text_error_light_theme_bg
        else R.drawable.edit_text_light_theme_bg
    )
}
/**
 * Sets the error text and then restyles the Material library's own error text view, found by its
 * library id.
 */
@BindingAdapter("showErrorMessage")
fun TextInputLayout.showErrorMessage(errorMessage: String?) {
    error = errorMessage

    // findViewById can return null, for example when no error view exists yet, and then only the
    // padding step runs.
    val errorView = findViewById<TextView>(MaterialR.id.textinput_error)
    errorView?.let {
        // The restyling runs on the error view's queue: wrap-content params with an 8 dp top
        // margin, and an error icon at the start with 8 dp padding.
        errorView.post {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                0,
                UiUtils.convertDpToPixel(context, 8),
                0,
                0
            )
            it.setLayoutParams(params)
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_app_error,
                0,
                0,
                0
            )
            it.compoundDrawablePadding = UiUtils.convertDpToPixel(context, 8)
        }
    }

    // Runs on every call, whether or not an error is set.
    removePadding()
}

/**
 * Zeroes the padding of the layout's direct children only; deeper views keep theirs.
 */
fun TextInputLayout.removePadding() {
    for (i in 0 until this.childCount) {
        this.getChildAt(i).setPadding(0, 0, 0, 0)
    }
}

/**
 * A null ticket or item gives null text; otherwise createdAt goes through getCreationDateTime.
 */
@BindingAdapter("setTicketCreationDate")
fun TextView.setTicketCreationDate(ticket: AppListRowModel.Ticket?) {
    text = ticket?.item?.let {
        CoreTimeUtils.getCreationDateTime(it.createdAt)
    }
}

/**
 * Maps the three known statuses to a label and background; any other or missing status hides the
 * view.
 */
@BindingAdapter("setTicketStatus")
fun TextView.setTicketStatus(ticket: AppListRowModel.Ticket?) {
    when (ticket?.item?.status) {
        "close" -> {
            visibility = View.VISIBLE
            setText(R.string.ticket_done)
            setBackgroundResource(R.drawable.done_ticket_bg)
        }
        "pending" -> {
            visibility = View.VISIBLE
            setText(R.string.ticket_pending)
            setBackgroundResource(R.drawable.pending_ticket_bg)
        }
        "in_progress" -> {
            visibility = View.VISIBLE
            setText(R.string.ticket_in_progress)
            setBackgroundResource(R.drawable.in_progress_ticket_bg)
        }
        else -> {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("setTicketTitle")
fun TextView.setTicketTitle(ticket: AppListRowModel.Ticket?) {
    text = ticket?.item?.title
}

@BindingAdapter("setTicketDescription")
fun TextView.setTicketDescription(ticket: AppListRowModel.Ticket?) {
    text = ticket?.item?.body
}

/**
 * Unknown or null departments fall back to the management name.
 */
@BindingAdapter("setAdminName")
fun TextView.setAdminName(ticket: AppListRowModel.Ticket?) {
    text = when (ticket?.item?.department) {
        "technical" -> context.resources.getString(R.string.department_technical)
        "support" -> context.resources.getString(R.string.department_support)
        "content" -> context.resources.getString(R.string.department_content)
        else -> context.resources.getString(R.string.department_management)
    }
}

@BindingAdapter("showResponseBody")
fun TextView.showResponseBody(ticket: AppListRowModel.Ticket?) {
    showHtmlFormattedText(ticket?.item?.response)
}

/**
 * The response card shows only when the response text is non-empty.
 */
@BindingAdapter("setShowResponse")
fun CardView.setShowResponse(ticket: AppListRowModel.Ticket?) {
    visibility = if (ticket?.item?.response.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * The key is looked up in TicketUtils.DEPARTMENTS; a key not in that map passes -1 to getString,
 * which throws, so only known keys or null may be bound. Null gives empty text.
 */
@BindingAdapter("showDepartment")
fun EditText.showDepartment(department: String?) {
    setText(department?.let { context.getString(TicketUtils.DEPARTMENTS[it] ?: -1) } ?: "")
}

@BindingAdapter("loadPackageLogo")
fun ImageView.loadPackageLogo(item: AppListRowModel.Subscription?) {
    displayPackageLogo(item?.item?.packageModel?.iconUrl)
}

@BindingAdapter("setSubscriptionPackageTitle")
fun TextView.setSubscriptionPackageTitle(item: AppListRowModel.Subscription?) {
    text = item?.item?.packageModel?.title
}

/**
 * Only the status "active" reads as active; any other status, including null, reads as not active.
 */
@BindingAdapter("setStatusTitle")
fun TextView.setStatusTitle(item: AppListRowModel.Subscription?) {
    text = TextUtils.getString(
        if (item?.item?.status == "active") R.string.subscription_status_active
        else R.string.subscription_status_not_active
    )
}

/**
 * Tints the status view with the same active test as the title, green-named color for active and
 * gray-named otherwise.
 */
@BindingAdapter("setStatusViewColor")
fun View.setStatusViewColor(item: AppListRowModel.Subscription?) {
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            if (item?.item?.status == "active") CoreR.color.appOsloGreen
            else CoreR.color.appOsloGray
        )
    )
}


@BindingAdapter("setSubscriptionPackagePrice")
fun TextView.setSubscriptionPackagePrice(item: AppListRowModel.Subscription?) {
    text = TextUtils.getDisplayPrice(context, item?.item?.effectivePrice)
}

/**
 * Starts hidden and shows the row only when some package item has the approach "direct_debit"; a
 * null items list keeps it hidden.
 */
@BindingAdapter("setPackageMonthlyPrice")
fun LinearLayout.setPackageMonthlyPrice(item: AppListRowModel.Package?) {
    visibility = View.GONE
    item?.packageModel?.let {

        val anyDirectDebit = it.items?.any { item -> item.approach == "direct_debit" }
        if (anyDirectDebit == true) {
            visibility = View.VISIBLE
        }
    }
}

/**
 * Sets text color, background and label for the pending, unsubscribe and failed statuses.
 */
@BindingAdapter("setSubscriptionStatus")
fun TextView.setSubscriptionStatus(item: AppListRowModel.Subscription?) {
    when (item?.item?.status) {
        "pending" -> {
            this.setTextColor(ContextCompat.getColor(context, CoreR.color.primary_text))
            this.setBackgroundResource(R.drawable.subscription_status_pending_bg)
            this.setText(R.string.subscription_pending)
        }
        "unsubscribe" -> {
            this.setTextColor(ContextCompat.getColor(context, CoreR.color.primary_text))
            this.setBackgroundResource(R.drawable.subscription_status_expired_bg)
            this.setText(R.string.subscription_unsubscribe)
        }
        "failed" -> {
            this.setTextColor(ContextCompat.getColor(context, CoreR.color.primary_text))
            this.setBackgroundResource(R.drawable.subscription_status_failed_bg)
            this.setText(R.string.subscription_failed)
        }
    }
}

/**
 * A null item gives null text; otherwise startTime goes through getCreationDate.
 */
@BindingAdapter("setSubscriptionStartDate")
fun TextView.setSubscriptionStartDate(item: AppListRowModel.Subscription?) {
    text = item?.item?.let { CoreTimeUtils.getCreationDate(it.startTime) }
}

@BindingAdapter("setSubscriptionDate", requireAll = false)
fun TextView.setSubscriptionDate(date: Date?) {
    text = CoreTimeUtils.getCreationDate(date)
}

/**
 * Formats the converted date with the 24-hour "HH:mm" pattern.
 */
@BindingAdapter("setSubscriptionTime")
fun TextView.setSubscriptionTime(date: Date?) {
    text = DateFormat.format("HH:mm", CoreTimeUtils.getPersianCalenderDate(date))
}


/**
 * Draws the transaction image with rounded corners at properImageWidth(10).
 */
@BindingAdapter("loadTransactionImage")
fun ImageView.loadTransactionImage(item: AppListRowModel.Transactions?) {
    BaseImageUtils.displayRoundedCornerImage(
        this,
        item?.item?.meta?.imageUrl,
        properImageWidth(10)
    )
}

@BindingAdapter("setTransactionTitle")
fun TextView.setTransactionTitle(item: AppListRowModel.Transactions?) {
    text = item?.item?.meta?.title
}

/**
 * Colors the amount by transaction type: credit gets the success color, debit the error color,
 * anything else the secondary text color.
 */
@BindingAdapter("setTransactionAmount")
fun TextView.setTransactionAmount(item: AppListRowModel.Transactions?) {
    text = TextUtils.getDisplayPrice(context, item?.item?.amount)

    setTextColor(
        ContextCompat.getColor(
            context,
            when (item?.item?.transactionType) {
                "credit" -> CoreR.color.success
                "debit" -> CoreR.color.error
                else -> CoreR.color.secondary_text
            }
        )
    )
}

/**
 * Anything but a true isSuccess(), including a null item, shows the failed label.
 */
@BindingAdapter("setTransactionStatus")
fun TextView.setTransactionStatus(item: AppListRowModel.Transactions?) {
    setText(
        if (item?.item?.isSuccess() == true) R.string.transaction_success
        else R.string.transaction_failed
    )
}

/**
 * A missing reference code still formats the label, with an empty string as its argument.
 */
@BindingAdapter("setTransactionReferenceCode")
fun TextView.setTransactionReferenceCode(item: AppListRowModel.Transactions?) {
    text = context.getString(
        R.string.reference_code,
        item?.item?.meta?.referenceCode ?: ""
    )
}

@BindingAdapter("setTransactionDate")
fun TextView.setTransactionDate(item: AppListRowModel.Transactions?) {
    text = CoreTimeUtils.getCreationDate(item?.item?.creationDate)
}

/**
 * A null item or header gives an empty string.
 */
@BindingAdapter("setTransactionHeader")
fun TextView.setTransactionHeader(item: AppListRowModel.Transactions?) {
    text = item?.header ?: ""
}

/**
 * Styles the main detail button. Only a title that has access and is not coming soon gets the
 * accent tint, white text and play icon; coming soon, a ticket without access and no access all
 * get the same muted style with no icon. A null model leaves the button unchanged.
 */
@BindingAdapter("setButtonBackgroundTint")
fun MaterialButton.setButtonBackgroundTint(local: Video.DetailModel.Local?) {
    local?.let {
        if (it.isComingSoon) {
            this.icon = null
            this.setTextColor(ContextCompat.getColor(context, CoreR.color.appCodGray))
            this.backgroundTintList = ContextCompat.getColorStateList(
                context,
                CoreR.color.buttonPrimaryTypeBDarkBackground
            )
        } else {
            // This check comes before hasAccess, so a ticket holder without access takes this
            // muted path.
            if (it.hasTicket() && !it.hasAccess()) {
                this.icon = null
                this.setTextColor(ContextCompat.getColor(context, CoreR.color.appCodGray))
                this.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    CoreR.color.buttonPrimaryTypeBDarkBackground
                )
            } else {
                if (it.hasAccess()) {
                    this.setTextColor(ContextCompat.getColor(context, CoreR.color.appWhite))
                    this.icon =
                        ContextCompat.getDrawable(context, R.drawable.ic_action_play)
                    backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.accent
                    )
                } else {
                    this.icon = null
                    this.setTextColor(ContextCompat.getColor(context, CoreR.color.appCodGray))
                    backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        CoreR.color.buttonPrimaryTypeBDarkBackground
                    )
                }
            }
        }
    }
}

/**
 * Shows the flags description text; an empty description hides the view, and a null model changes
 * nothing.
 */
@BindingAdapter("setVideoFlags")
fun TextView.setVideoFlags(videoTimes: Video.DetailModel.Local?) {
    videoTimes?.let { timeModel ->
        val flagDescription = timeModel.videoDetailFlagsDescription

        if (flagDescription.isNotEmpty()) {
            text = flagDescription
        } else {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("setRootViewVisibility")
fun View.setRootViewVisibility(isServerDown: Boolean?) {
    visibility = if (isServerDown == true) View.VISIBLE else View.GONE
}

/**
 * Visible only when the string is not empty and isSubmitting is exactly true.
 */
@BindingAdapter("setButtonContainerVisibility", "isStringEmpty")
fun View.setButtonContainerVisibility(isSubmitting: Boolean?, isStringEmpty: Boolean) {
    visibility = if (!isStringEmpty && isSubmitting == true) View.VISIBLE else View.GONE
}

/**
 * The vote container needs isSubmitting true, an empty selection and a loaded survey; before a
 * vote that is enough, and after a vote it also needs points already given, or enough participated
 * items together with hasEnoughItems.
 */
@BindingAdapter(
    "setViewContainerVisibility",
    "isSelectedItemEmpty",
    "surveyDetail",
    "hasEnoughItems",
    "isVoteSubmitted"
)
fun View.setViewContainerVisibility(
    isSubmitting: Boolean?,
    isSelectedItemEmpty: Boolean,
    surveyDetail: SurveyModel.Detail?,
    hasEnoughItem: Boolean,
    isVoteSubmitted: Boolean
) {
    visibility = if (isSubmitting == true && isSelectedItemEmpty && surveyDetail != null) {
        if (isVoteSubmitted) {
            // && binds tighter than ||, so this reads points > 0 OR (minItems <= count AND
            // hasEnoughItem); for example minItems 3 with two participated items and no points
            // gives GONE.
            if (surveyDetail.userParticipatedPoints?.run { this > 0 } == true ||
                surveyDetail.policy.minItems <= surveyDetail.surveyItemParticipatedCount() && hasEnoughItem
            ) View.VISIBLE else View.GONE
        } else {
            View.VISIBLE
        }
    } else {
        View.GONE
    }
}

/**
 * Four-attribute vote button: the same three checks, in the same order (points already given,
 * empty selection, not enough items), pick the tint, the label and the text color, and the first
 * that holds wins.
 */
@BindingAdapter(
    "setCustomizeVoteButton",
    "isSelectedItemEmpty",
    "hasEnoughItems",
    "isVoteSubmitted"
)
fun Button.setCustomizeVoteButton(
    surveyDetail: SurveyModel.Detail?,
    isSelectedItemEmpty: Boolean,
    hasEnoughItem: Boolean,
    isVoteSubmitted: Boolean
) {

    // Before the survey loads the button is disabled but keeps the normal tint and the
    // final-submit label.
    if (surveyDetail == null) {
        this.backgroundTintList =
            ContextCompat.getColorStateList(context, CoreR.color.button_bg)
        this.isEnabled = false
        this.text = MyApplication.getApplication()
            .getString(R.string.button_survey_final_submit_vote)
        setTextColor(ContextCompat.getColor(context, CoreR.color.primary_text))
    } else {
        this.backgroundTintList = ContextCompat.getColorStateList(
            context,
            if (surveyDetail.userParticipatedPoints?.run { this > 0 } == true) R.color.buttonExpireBackground else if (isSelectedItemEmpty) R.color.buttonExpireBackground else if (!hasEnoughItem) R.color.buttonExpireBackground else CoreR.color.button_bg
        )
        // Enabled only when the participated-item count reaches policy.minItems and none of the
        // three checks holds; minItems 2 with one participated item stays disabled.
        this.isEnabled =
            if (surveyDetail.policy.minItems <= surveyDetail.surveyItemParticipatedCount())
                surveyDetail.userParticipatedPoints?.run { this > 0 } != true && !isSelectedItemEmpty && hasEnoughItem
            else false

        this.text = if (surveyDetail.userParticipatedPoints?.run { this > 0 } == true)
            MyApplication.getApplication().getString(R.string.button_survey_vote_submitted)
        else
            if (isSelectedItemEmpty)
                // An empty selection shows the submitted label too, the same as points already
                // given.
                MyApplication.getApplication().getString(R.string.button_survey_vote_submitted)
            else if (!hasEnoughItem)
                MyApplication.getApplication().getString(R.string.button_survey_expired)
            else MyApplication.getApplication()
                .getString(R.string.button_survey_final_submit_vote)
        setTextColor(
            ContextCompat.getColor(
                context,
                if (surveyDetail.userParticipatedPoints?.run { this > 0 } == true) CoreR.color.primaryTextNormal
                else
                    if (isSelectedItemEmpty) CoreR.color.primaryTextNormal
                    else if (!hasEnoughItem) CoreR.color.primaryTextNormal
                    else CoreR.color.primary_text
            )
        )
    }
}

/**
 * The content page's vote button, which opens the submit dialog: off before the survey arrives;
 * after the votes are sent, or once the user already has points, the submitted label; when voting
 * has ended, the expired label; otherwise the final-submit label, on only when enough items hold
 * points.
 */
@BindingAdapter("setCustomizeVoteButton", "isVoteSent", "isVoteActive")
fun Button.setCustomizeVoteButton(
    surveyDetail: SurveyModel.Detail?,
    isVoteSent: Boolean,
    isVoteActive: Boolean
) {
    // Either a vote sent in this session or points already stored counts as submitted.
    val submitted = isVoteSent || surveyDetail?.userParticipatedPoints?.run { this > 0 } == true
    val open = surveyDetail != null && !submitted && isVoteActive
    // open is true only with a non-null survey, so the non-null assertion holds here; an open
    // survey with minItems 3 and two participated items still leaves the button disabled.
    this.isEnabled = open && surveyDetail!!.policy.minItems <= surveyDetail.surveyItemParticipatedCount()
    // A missing survey keeps the open-state tint and text color; only a loaded survey that is not
    // open gets the expired look.
    this.backgroundTintList = ContextCompat.getColorStateList(
        context,
        if (surveyDetail == null || open) CoreR.color.button_bg else R.color.buttonExpireBackground
    )
    this.text = MyApplication.getApplication().getString(
        when {
            surveyDetail == null -> R.string.button_survey_final_submit_vote
            submitted -> R.string.button_survey_vote_submitted
            !isVoteActive -> R.string.button_survey_expired
            else -> R.string.button_survey_final_submit_vote
        }
    )
    setTextColor(
        ContextCompat.getColor(
            context,
            if (surveyDetail == null || open) CoreR.color.primary_text else CoreR.color.primaryTextNormal
        )
    )
}

/**
 * Promoted rows load their image with the large-corner loader.
 */
@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(promotedVideo: AppListRowModel.WidgetPromotedVideo?) {
    displayPromotedVideoLargeCorner(promotedVideo?.data?.imageModel?.url)
}

/** The promoted row's title (its content's first tag); the view is gone when there is none. */
@BindingAdapter("loadTagOne")
fun TextView.LoadTagOne(promotedVideo: AppListRowModel.WidgetPromotedVideo?) {
    text = promotedVideo?.title
    visibility = if (promotedVideo?.title.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** The promoted row's description (its content's second tag); gone when there is none. */
@BindingAdapter("loadTagTwo")
fun TextView.LoadTagTwo(promotedVideo: AppListRowModel.WidgetPromotedVideo?) {
    text = promotedVideo?.description
    visibility = if (promotedVideo?.description.isNullOrBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("displayTitle")
fun TextView.displayTitle(promotedVideo: AppListRowModel.WidgetPromotedVideo?) {
    text = promotedVideo?.data?.content?.title
}

/**
 * Expanded descriptions get ten lines and collapsed ones three; null counts as collapsed.
 */
@BindingAdapter("setBundleDescriptions")
fun TextView.setBundleDescriptions(isExpanded: Boolean?) {
    setLines(if (isExpanded == true) 10 else 3)
}

/**
 * A null video shows zero stars.
 */
@BindingAdapter("setVideoRate")
fun RatingBar.setVideoRate(detail: Video?) {
    rating = detail?.displayRate ?: 0F
}

/**
 * A null detail or null count formats zero.
 */
@BindingAdapter("setVideoRateCount")
fun TextView.setVideoRateCount(detail: Video.DetailModel?) {
    text = resources.getString(R.string.rate_count, detail?.rateCount ?: 0)
}

@BindingAdapter("setVideoCommentCount")
fun TextView.setVideoCommentCount(error: Int?) {
    text = resources.getString(R.string.video_comment_count, error ?: 0)
}

/**
 * duration is split on ":", and with three or more parts the first two become minutes, so
 * "01:25:40" gives 85 and the seconds are dropped; fewer parts give 0, and a part that is not a
 * number makes toInt throw.
 */
@BindingAdapter("setVideoDuration")
fun TextView.setVideoDuration(detail: Video.DetailModel?) {
    detail?.duration?.let {
        val splitArrays = it.split(":")
        val duration = if (splitArrays.size >= 3) splitArrays[0].toInt() * 60 + splitArrays[1].toInt()
        else 0

        // The minutes are followed by a fixed suffix string and a trailing space.
        text = "$duration \u062f\u0642\u06cc\u0642\u0647 "
    } ?: run {
        // With no duration the compound drawables are removed along with the text.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        text = null
    }
}

/**
 * A null value hides the view; otherwise the value is formatted into the video_duration string and
 * shown.
 */
@BindingAdapter("setTicketContentDuration")
fun TextView.setTicketContentDuration(value: String?) {
    if (value != null) {
        text = context.getString(R.string.video_duration, value)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("setSessionDuration")
fun TextView.setSessionDuration(value: String?) {
    if (value != null) {
        text = context.getString(CoreR.string.cinema_online_ticket_session, value)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}


/**
 * Same parsing and suffix as the detail overload; a null duration hides the view.
 */
@BindingAdapter("setVideoDuration")
fun TextView.setVideoDuration(duration: String?) {
    if (duration != null) {
        val splitArrays = duration.split(":")
        val watchedDuration = if (splitArrays.size >= 3) splitArrays[0].toInt() * 60 + splitArrays[1].toInt()
        else 0
        text = "$watchedDuration \u062f\u0642\u06cc\u0642\u0647 "

    } else {
        visibility = View.GONE
    }
}

/**
 * Same text as setVideoDuration, but a present duration also sets VISIBLE and a null one uses
 * INVISIBLE, keeping the space.
 */
@BindingAdapter("setVideoDurationVisibility")
fun TextView.setVideoDurationVisibility(duration: String?) {
    if (duration != null) {
        val splitArrays = duration.split(":")
        val watchedDuration = if (splitArrays.size >= 3) splitArrays[0].toInt() * 60 + splitArrays[1].toInt()
        else 0

        text = "$watchedDuration \u062f\u0642\u06cc\u0642\u0647 "

        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

/**
 * Called from code rather than as an adapter; shows the watched and total times in minutes, parsed
 * like the duration adapters and joined by fixed text.
 */
fun TextView.setVideoSeenFromDuration(videoDuration: String?, duration: String?) {
    if (!videoDuration.isNullOrEmpty() && !duration.isNullOrEmpty()) {
        val watchedSplitArrays = videoDuration.split(":")
        val splitArrays = duration.split(":")
        val watchedDuration = if (watchedSplitArrays.size >= 3) watchedSplitArrays[0].toInt() * 60 + watchedSplitArrays[1].toInt()
        else 0

        val totalDuration = if (splitArrays.size >= 3) splitArrays[0].toInt() * 60 + splitArrays[1].toInt()
        else 0

        // A watched time under one minute parses to 0 and is shown as 1, so "00:00:40" of
        // "01:30:00" reads 1 of 90; this branch does not change visibility.
        if (watchedDuration > 0) {
            visibility = View.VISIBLE
            text = "$watchedDuration \u0627\u0632 $totalDuration \u062f\u0642\u06cc\u0642\u0647"
        } else {
            text = "1 \u0627\u0632 $totalDuration \u062f\u0642\u06cc\u0642\u0647"
        }
    } else {
        // Missing either value leaves a single space as the text.
        text = " "
    }
}

/**
 * Converts both times to minutes and passes the watched share as a whole percent, so 30 of 90
 * minutes gives 33.
 */
@BindingAdapter("setSeenHistorySeriesDuration", "setSeenHistorySeriesTotalDuration")
fun CustomProgressBarHistory.setDuration(videoDuration: String?, duration: String?) {
    if (!videoDuration.isNullOrEmpty() && !duration.isNullOrEmpty()) {
        val watchedSplitArrays = videoDuration.split(":")
        val splitArrays = duration.split(":")
        val watchedDuration = if (watchedSplitArrays.size >= 3) watchedSplitArrays[0].toInt() * 60 + watchedSplitArrays[1].toInt()
        else 0

        val totalDuration = if (splitArrays.size >= 3) splitArrays[0].toInt() * 60 + splitArrays[1].toInt()
        else 0


        setupProgress(((watchedDuration.toFloat() / totalDuration.toFloat()) * 100).toInt())
    } else {
        // Missing either value sets the bar to 0.
        setupProgress(0)
    }

}

/**
 * The toolbar title is the video title only while the app bar status is "collapsed"; any other
 * status clears it.
 */
@BindingAdapter("customizeTitle", "videoDetail")
fun Toolbar.customizeTitle(appBarStatus: String, video: Video?) {
    title = when (appBarStatus) {
        "collapsed" -> video?.title ?: ""
        else -> ""
    }
}

/**
 * The TextView overload of the same attributes takes a Boolean: true shows the title, false clears
 * it.
 */
@BindingAdapter("customizeTitle", "videoDetail")
fun TextView.customizeTitle(appBarStatus: Boolean, video: Video?) {
    text = when (appBarStatus) {
        true -> video?.title ?: ""
        else -> ""
    }
}

/**
 * Only bundles ("video_content_list") show the HTML summary; any other type or a null video hides
 * the view.
 */
@BindingAdapter("setBundleDescription")
fun TextView.setBundleDescription(video: Video?) {

    if (video != null && video.type == "video_content_list") {
        visibility = View.VISIBLE
        loadFromHtml(video.summery)
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("loadVideoTrailerCover")
fun ImageView.loadVideoTrailerCover(item: AppListRowModel.VideoOverview.Trailer?) {
    displayVideoTrailerCover(item?.fileModel?.posterImage?.url)
}

/**
 * A list's own poster url wins over its file's poster image.
 */
@BindingAdapter("loadTeaserPosterUrl")
fun ImageView.loadTeaserPosterUrl(list: AppListRowModel.TeaserVideoList?) {
    displayVideoTrailerCover(list?.poster?.url ?: list?.file?.posterImage?.url)
}

/**
 * This adapter passes true and the loadFromUrl gallery overload passes false as
 * displayGalleryImage's second argument; both load the same url.
 */
@BindingAdapter("loadGalleryItem")
fun ImageView.loadGalleryItem(item: AppListRowModel.GalleryItem?) {
    displayGalleryImage(item?.galleryItem?.imageModel?.url, true)
}

/**
 * Swaps the label and end arrow between expanded and collapsed; null counts as collapsed.
 */
@BindingAdapter("setExpandButtonInfo")
fun Button.setExpandButtonInfo(isExpanded: Boolean?) {
    if (isExpanded == true) {
        setText(R.string.button_collapse_video_detail)
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
    } else {
        setText(R.string.button_expand_video_detail)
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)

    }
}

@BindingAdapter("hideExtraInfo")
fun View.hideExtraInfo(isExpanded: Boolean?) {
    visibility = when (isExpanded) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * A null detail keeps the previously shown tags.
 */
@BindingAdapter("setVideoTags")
fun AppTagContainerLayout.setVideoTags(detailModel: Video.DetailModel?) {
    detailModel?.let {
        tagsList = it.tagsList
    }
}

@BindingAdapter("setTagClickListener")
fun TagContainerLayout.setTagClickListener(clickListener: TagView.OnTagClickListener) {
    setOnTagClickListener(clickListener)
}

@BindingAdapter("setVideoGenres")
fun AppTagContainerLayout.setVideoGenres(detailModel: Video.DetailModel.Local?) {
    detailModel?.genresList?.let {
        categoriesList = it
    }
}

/**
 * A genres list sets the listener first, so it is already in place when the list is assigned, and
 * then shows the group; a null list hides it.
 */
@BindingAdapter("setVideoGenres", "setGenresChipClickListener", requireAll = true)
fun AppTagGroupContainerLayout.setVideoGenres(
    detailModel: Video.DetailModel.Local?,
    clickListener: SimpleChipClickListener
) {
    detailModel?.genresList?.let { genres ->
        simpleChipClickListener = clickListener
        categoriesList = genres
        visibility = View.VISIBLE
    } ?: run { visibility = View.GONE }
}

@BindingAdapter("setRateButtonText", "isVisibleVideoRate", requireAll = true)
fun Button.setRateButtonText(detailModel: Video.DetailModel.Local?, isVisible: Int) {
    // A user rate, already a whole number, is shown in the rated label. Without one the plain
    // rate label is used.
    text = detailModel?.displayUserRate?.let {
        resources.getString(R.string.button_rated, it)
    } ?: run {
        resources.getString(R.string.button_rate)
    }
    // isVisible is one of View's visibility constants and is applied unchanged.
    visibility = isVisible
}

@BindingAdapter("loadFromUrl")
fun ImageView.loadFromUrl(item: AppListRowModel.GalleryItem?) {
    displayGalleryImage(item?.galleryItem?.imageModel?.url, false)
}

/**
 * Selected episode cards get the selected background drawable, others the normal one.
 */
@BindingAdapter("customizeEpisodeCardBackground")
fun CardView.customizeEpisodeCardBackground(episodeRowModel: AppListRowModel.VideoDetailEpisode) {
    setBackgroundResource(if (episodeRowModel.isSelected) R.drawable.card_episode_selected_bg else R.drawable.card_episode_normal_bg)
}

@BindingAdapter("loadFromUrl")
fun ImageView.loadEpisodePoster(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    displayPoster(episodeRowModel?.episodeModel?.posterImage?.url, true)
}

/**
 * A shorts clip uses its cover image, falling back to its poster image.
 */
@BindingAdapter("loadFromUrl")
fun ImageView.loadShortsClipPoster(model: PlayerFileModel.Video.Movie?) {
    displayPoster(model?.coverImage?.url ?: model?.posterImage?.url, true)
}
@BindingAdapter("loadEpisodeCoverFromUrl")
fun ImageView.loadEpisodeCoverFromUrl(episode: AppListRowModel.VideoDetailEpisode?) {
    displayEpisodeCoverInList(episode?.episodeModel?.coverImage?.url)
}

/**
 * An invalid episode number shows the subtitle, or empty text if it is null; otherwise a fixed
 * prefix in the medium font is followed by the episode number in the black font. A null model
 * leaves the text unchanged.
 */
@BindingAdapter("customizeEpisodeTitle")
fun TextView.customizeEpisodeTitle(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    episodeRowModel?.episodeModel?.let {
        if (it.hasInvalidEpisodeNumber()) {
            text = it.subTitle ?: ""
        } else {
            val builder = SpannableStringBuilder()

            val part = "\u0642\u0633\u0645\u062a "
            val episodeNumber = it.episodeNumber.toString()

            val partText = SpannableString(part)
            partText.setSpan(
                CustomTypefaceSpan("", ResourcesCompat.getFont(context, CoreR.font.dana_medium)),
                0,
                partText.length,
                0
            )
            val episodeText = SpannableString(episodeNumber)
            episodeText.setSpan(
                CustomTypefaceSpan("", ResourcesCompat.getFont(context, CoreR.font.dana_black)),
                0,
                episodeText.length,
                0
            )

            builder.append(partText)
            builder.append(episodeText)

            text = builder
        }
    }
}

@BindingAdapter("setEpisodeName")
fun TextView.setEpisodeName(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    // let is called without a safe call, so the block runs for a null subtitle too; the text shows
    // only when the episode number is valid and the subtitle is non-empty.
    episodeRowModel?.episodeModel?.subTitle.let {
        if (episodeRowModel?.episodeModel?.hasInvalidEpisodeNumber() != true && !it.isNullOrEmpty()) {
            this.text = it
            this.isVisible = true
        } else {
            this.isVisible = false
        }
    }
}

@BindingAdapter("customizeEpisodeSummery")
fun TextView.customizeEpisodeSummery(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    text = episodeRowModel?.formattedSummery
}

@BindingAdapter("customizeEpisodeSubTitle")
fun TextView.customizeEpisodeSubTitle(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    text = episodeRowModel?.episodeModel?.subTitle
}

/**
 * Zero and null both hide the view; otherwise the percentage is truncated by toInt, so 87.9 shows
 * 87.
 */
@BindingAdapter("setEpisodeRatePercentage")
fun TextView.setEpisodeRatePercentage(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    episodeRowModel?.episodeModel?.ratePercentage.let {
        if (it != 0F && it != null) {
            text = resources.getString(R.string.rate_percentage_title, it.toInt())
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * Same as the one-argument overload, but showing the text also needs a positive offlinePlayer
 * value.
 */
@BindingAdapter("setEpisodeRatePercentage", "isOfflineMode")
fun TextView.setEpisodeRatePercentage(episodeRowModel: AppListRowModel.VideoDetailEpisode?, offlinePlayer: Long?) {
    episodeRowModel?.episodeModel?.ratePercentage.let {
        if (it != 0F && it != null && offlinePlayer != null && offlinePlayer > 0) {
            text = resources.getString(R.string.rate_percentage_title, it.toInt())
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * Needs a positive rate percentage and no coming-soon value; a null video hides the view.
 */
@BindingAdapter("setVideoRatePercentage")
fun TextView.setVideoRatePercentage(videoDetail: Video?) {
    videoDetail?.let {
        if (it.displayRatePercentage > 0 && it.comingSoon == null) {
            text = resources.getString(R.string.rate_percentage_title, it.displayRatePercentage)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    } ?: run {
        visibility = View.GONE
    }
}

/**
 * The icon shows whenever the percentage is neither zero nor null.
 */
@BindingAdapter("setEpisodeRatePercentage")
fun ImageView.setEpisodeRatePercentage(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    episodeRowModel?.episodeModel?.ratePercentage.let {
        visibility = if (it != 0F && it != null) View.VISIBLE else View.GONE
    }
}

/**
 * This overload looks only at offlinePlayer: a positive value makes the icon INVISIBLE, anything
 * else shows it; a null episode model hides it.
 */
@BindingAdapter("setEpisodeRatePercentage", "isOfflineMode")
fun ImageView.setEpisodeRatePercentage(episodeRowModel: AppListRowModel.VideoDetailEpisode?, offlinePlayer: Long?) {
    episodeRowModel?.episodeModel?.let {
        visibility = if (offlinePlayer != null && offlinePlayer > 0) View.INVISIBLE else View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}

/**
 * Same minute parsing and suffix as setVideoDuration; a missing duration hides the view.
 */
@BindingAdapter("setEpisodeDuration")
fun TextView.setEpisodeDuration(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    episodeRowModel?.episodeModel?.duration?.let {
        val splitArrays = it.split(":")
        val duration = if (splitArrays.size >= 3) splitArrays[0].toInt() * 60 + splitArrays[1].toInt()
        else 0

        text = "$duration \u062f\u0642\u06cc\u0642\u0647 "

        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}


/**
 * The last episode row hides its divider; null counts as not last.
 */
@BindingAdapter("setDividerVisibility")
fun View.setDividerVisibility(episodeRowModel: AppListRowModel.VideoDetailEpisode?) {
    visibility = if (episodeRowModel?.isLast == true) View.GONE else View.VISIBLE
}

@BindingAdapter("setSelectedSeasonText")
fun Button.setSelectedSeasonText(seasonModel: SeasonModel?) {
    text = seasonModel?.title
}

/**
 * Builds the season line from four parts: a fixed prefix, the season number in the black font,
 * fixed joining text in the secondary color, and the total count in both that font and color, so
 * season 2 of 5 reads prefix, 2, joining text, 5.
 */
@BindingAdapter("setSelectedSeasonText")
fun TextView.setSelectedSeasonText(seasonSelector: AppListRowModel.VideoOverview.SeasonPicker?) {
    seasonSelector?.let {
        val builder = SpannableStringBuilder()

        val part = "\u0641\u0635\u0644 "
        val seasonNumber = it.seasonModel.seasonNumber.toString()
        val count = it.totalSeasonsCount.toString()


        val partText = SpannableString(part)
        val seasonText = SpannableString(seasonNumber).apply {
            this.setSpan(
                CustomTypefaceSpan("", ResourcesCompat.getFont(context, CoreR.font.dana_black)),
                0,
                this.length,
                0
            )
        }
        val fromText = SpannableString("  \u0627\u0632 ").apply {
            this.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, CoreR.color.secondaryTextDark)),
                0,
                this.length,
                0
            )
        }
        val countText = SpannableString(count).apply {
            this.setSpan(
                CustomTypefaceSpan("", ResourcesCompat.getFont(context, CoreR.font.dana_black)),
                0,
                this.length,
                0
            )
            this.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, CoreR.color.secondaryTextDark)),
                0,
                this.length,
                0
            )
        }

        builder.append(partText)
        builder.append(seasonText)
        builder.append(fromText)
        builder.append(countText)


        text = builder
    }
}


@BindingAdapter("setSeasonTitle")
fun RadioButton.setSeasonTitle(seasonSelector: AppListRowModel.VideoOverview.SeasonPicker?) {
    text = seasonSelector?.seasonModel?.title
}

/**
 * A null model unchecks the button.
 */
@BindingAdapter("setSeasonStatus")
fun RadioButton.setSeasonStatus(seasonSelector: AppListRowModel.VideoOverview.SeasonPicker?) {
    isChecked = seasonSelector?.isSelected ?: false
}

@BindingAdapter("setSeasonPickerVisibility")
fun Button.setSeasonPickerVisibility(isVisibile: Boolean) {
    visibility = if (isVisibile) View.VISIBLE else View.GONE
}

@BindingAdapter("setShowPlayerBanner")
fun ImageView.setShowPlayerBanner(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("loadPlayerBannerFromUrl")
fun ImageView.loadPlayerBannerFromUrl(playerFileModel: PlayerFileModel?) {
    displayPlayerBanner(playerFileModel?.coverImage?.url)
}

@BindingAdapter("setShowPlayerLoading")
fun View.setShowPlayerLoading(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/**
 * Null counts as false, so the controller stays off until true is bound.
 */
@BindingAdapter("setEnableController")
fun PlayerView.setEnableController(isEnable: Boolean?) {
    useController = isEnable == true
}

/**
 * When attached, seconds is assigned as the visibility itself, so the bound value must be a View
 * visibility constant; when not attached the view is INVISIBLE.
 */
@BindingAdapter(value = ["setCustomizeSkipStartTitration", "isVisibleView"], requireAll = true)
fun TextView.setCustomizeSkipStartTitration(seconds: Int, isAttached: Boolean) {
    this.visibility = if (!isAttached) View.INVISIBLE else seconds
}

/**
 * The parent must be a ConstraintLayout, since its params are cast without a check. With the view
 * enabled and a watermark present, the image is pinned to the parent corner given by its position
 * and loaded; otherwise it is hidden.
 */
@BindingAdapter(value = ["customizeWatermark", "isVisibleView"], requireAll = true)
fun ImageView.customizeWatermark(watermark: WatermarkInfoModel.Local?, isVisibleView: Boolean) {
    visibility = if (isVisibleView && watermark != null) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        when (watermark.position) {
            is WatermarkInfoModel.Local.Position.TopRight, is WatermarkInfoModel.Local.Position.LeaningTopRight -> {
                // Both top-right positions share the same anchoring to the parent's top and right
                // edges.
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }

            is WatermarkInfoModel.Local.Position.BottomRight -> {
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            }

            is WatermarkInfoModel.Local.Position.BottomLeft -> {
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            }

            is WatermarkInfoModel.Local.Position.TopLeft -> {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // Reassigning the params makes the view take up the new constraints.
        layoutParams = params

        displayWatermark(watermark.imageUrl)

        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * For player controller
 * */

@BindingAdapter("setPlayerVideoTitle")
fun TextView.setPlayerVideoTitle(model: PlayerFileModel?) {
    // Appends " : " after the name only when a description exists; the description itself is shown
    // by its own adapter.
    text = model?.name + if (!model?.description.isNullOrEmpty()) " : " else ""
}

@BindingAdapter("setPlayerVideoDescription")
fun TextView.setPlayerVideoDescription(model: PlayerFileModel?) {
    text = model?.description
}

/**
 * An empty error uses INVISIBLE, so the dialog keeps the message's space.
 */
@BindingAdapter("setDialogErrorMessage")
fun TextView.setDialogErrorMessage(error: String?) {
    text = error
    visibility = if (error.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("setItemSelected")
fun CheckedTextView.setItemSelected(filterGrid: AppListRowModel.FilterGrid?) {
    isChecked = filterGrid?.selected ?: false
    text = filterGrid?.title
}

/**
 * With a filter set, the button shrinks to the set icon with a single-space text; otherwise it
 * extends with the filter label and the off icon. Both states use the same background and icon
 * tint.
 */
@BindingAdapter("customize")
fun ExtendedFloatingActionButton.customize(filterModel: FilterModel?) {
    if (filterModel?.isSet() == true) {
        text = " "
        setIconResource(R.drawable.ic_filter_set)
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.buttonFabBg
            )
        )
        iconTint =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.buttonFabIconColor
                )
            )
        shrink()
    } else {
        text = context.getString(R.string.button_filter)
        setIconResource(R.drawable.ic_filter_off)
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.buttonFabBg
            )
        )
        iconTint =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.buttonFabIconColor
                )
            )
        extend()
    }
}


@BindingAdapter("loadIspLogoUrl")
fun ImageView.loadIspLogoUrl(ispList: AppListRowModel.IspList?) {
    displayIspLogo(ispList?.ispModel?.logo)
}

/**
 * The user's own ISP gets a divider-width stroke and the transparent accent background; others
 * lose the stroke. A null ISP leaves the card unchanged.
 */
@BindingAdapter("customizeIspCardView")
fun MaterialCardView.customizeIspCardView(item: AppListRowModel.IspList?) {
    item?.ispModel?.let {
        if (it.isUserIsp) {
            strokeWidth = resources.getDimensionPixelSize(R.dimen.divider)
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.accentTransparent))
        } else {
            strokeWidth = 0
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardBackground))
        }
    }
}

@BindingAdapter("setIspHeader")
fun TextView.setIspHeader(model: AppListRowModel.IspGridHeader?) {
    // A null model or titleRes passes -1 to setText, which throws, so the header must carry a
    // title resource.
    setText(model?.ispHeaderModel?.titleRes ?: -1)
}

@BindingAdapter("setCheckedVideoType")
fun RadioGroup.setCheckedVideoType(filter: FilterModel?) {
    // check(-1) clears the group's selection for unknown or null types.
    when (filter?.type) {
        "single_video" -> this.check(R.id.button_movie)
        "series" -> this.check(R.id.button_series)
        "video_content_list" -> this.check(R.id.button_bundle)
        else -> this.check(-1)
    }
}

/**
 * These three picker options show only when the filter has a non-empty list for them.
 */
@BindingAdapter("setShowCategoryPickerOption")
fun TextView.setShowCategoryPickerOption(filter: FilterModel?) {
    visibility = if (filter?.categories?.isNotEmpty() == true) View.VISIBLE else View.GONE
}


@BindingAdapter("setShowGenresPickerOption")
fun TextView.setShowGenresPickerOption(filter: FilterModel?) {
    visibility = if (filter?.genres?.isNotEmpty() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("setShowTerritoriesPickerOption")
fun TextView.setShowTerritoriesPickerOption(filter: FilterModel?) {
    visibility = if (filter?.territories?.isNotEmpty() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("setClearFilterButtonVisibility")
fun MaterialButton.setClearFilterButtonVisibility(filter: FilterModel?) {
    visibility = if (filter?.isSet() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("setPackageTitle")
fun TextView.setPackageTitle(item: AppListRowModel.Package?) {
    text = item?.packageModel?.title ?: ""
}

@BindingAdapter("setPackageTitle")
fun TextView.setPackageTitle(item: AppListRowModel.CinemaOnlineTicket?) {
    text = item?.cinemaOnlineTicket?.videoContent?.title ?: ""
}

/**
 * Picks the package price label: empty without a model; the unsubscribe label for a subscribed
 * direct-debit package; the free label when the first item's effective price is 0; otherwise the
 * package's effectivePrice() formatted.
 */
@BindingAdapter("setPackagePrice", "isDirectDebit", requireAll = true)
fun TextView.setPackagePrice(item: AppListRowModel.Package?, isSubscribed: Boolean) {
    val packageModel = item?.packageModel
    text = when {
        (item == null || packageModel == null) -> ""
        isSubscribed && item.isDirectDebit -> resources.getString(R.string.button_unsubscribe_package)

        else -> {
            // The free test reads only the first item, while the displayed price comes from the
            // package's effectivePrice().
            if (packageModel.items?.firstOrNull()?.effectivePrice == 0L) {
                resources.getString(CoreR.string.free)
            } else {
                TextUtils.getDisplayPrice(context, packageModel.effectivePrice())
            }
        }
    } ?: ""
}



/**
 * A null or blank discount tag hides the view.
 */
@BindingAdapter("setTicketDiscount")
fun TextView.setTicketDiscount(item: AppListRowModel.CinemaOnlineTicket?) {
    if (item?.cinemaOnlineTicket?.discountTag.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        text = item?.cinemaOnlineTicket?.discountTag ?: ""
        visibility = View.VISIBLE
    }
}

/**
 * Adds the default and variable discounts, with nulls as 0, and caps the sum at the ticket price.
 */
@BindingAdapter("setTicketDiscountPrice")
fun TextView.setTicketDiscountPrice(item: AppListRowModel.CinemaOnlineTicket?) {
    val constantDiscountPrice = item?.cinemaOnlineTicket?.defaultDiscountPrice ?: 0L
    val variableDiscountPrice = item?.cinemaOnlineTicket?.discountPrice ?: 0L

    var finalDiscount = constantDiscountPrice + variableDiscountPrice

    // coerceIn keeps the sum between 0 and price, so 3000 + 5000 with price 6000 gives 6000; the
    // price must not be negative, or coerceIn throws.
    finalDiscount = finalDiscount.coerceIn(0L, item?.cinemaOnlineTicket?.price ?: 0L)

    text = TextUtils.getDisplayOriginalPrice(context, finalDiscount)
}


@BindingAdapter("setTicketPayablePrice")
fun TextView.setTicketPayablePrice(item: AppListRowModel.CinemaOnlineTicket?) {
    // Only an exact payable price of 0 counts as free; a null ticket is not free.
    val isFree = item?.cinemaOnlineTicket?.payablePrice == 0L

    text = if (isFree) {
        // The free case joins the buy title and the payable text with a space; the paid case
        // formats the purchase string, with an empty argument when the ticket is null.
        TextUtils.getString(R.string.button_buy_title) + " " + item?.cinemaOnlineTicket?.payablePriceText
    } else {
        item?.cinemaOnlineTicket?.let {
            context.getString(R.string.button_purchase, it.payablePriceText)
        } ?: context.getString(R.string.button_purchase, "")
    }
}

@BindingAdapter("setTicketVatPrice")
fun TextView.setTicketVatPrice(item: AppListRowModel.CinemaOnlineTicket?) {
    text = item?.cinemaOnlineTicket?.vatPriceText ?: ""
}

@BindingAdapter("setPackagePrice")
fun TextView.setPackagePrice(item: AppListRowModel.CinemaOnlineTicket?) {
    text = item?.cinemaOnlineTicket?.effectivePriceText ?: ""
}

/** The ticket's discount percent; the default discount's text when only that one applies. */
@BindingAdapter("setPercentageText")
fun TextView.setPercentageText(ticket: CinemaOnlineTicketModel?) {
    text = when {
        ticket == null -> ""
        ticket.hasDiscount() -> context.getString(R.string.discount_percent_text, ticket.discountPercent)
        ticket.hasDefaultDiscount() -> ticket.defaultDiscountPercentText ?: ""
        else -> ""
    }
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("setPackagePrice")
fun TextView.setPackagePrice(uiInfo: PurchaseApproachesUiInfo?) {
    text = uiInfo?.price ?: ""
}

@BindingAdapter("setPackageTax")
fun TextView.setPackageTax(uiInfo: PurchaseApproachesUiInfo?) {
    text = uiInfo?.tax ?: ""
}

@BindingAdapter("setPackagePayableAmount")
fun TextView.setPackagePayableAmount(uiInfo: PurchaseApproachesUiInfo?) {
    text = uiInfo?.payableAmount ?: ""
}

/** The discount rows show only when the discount is more than zero. */
@BindingAdapter("setPackageDiscountTitleVisibility")
fun TextView.setPackageDiscountTitleVisibility(uiInfo: PurchaseApproachesUiInfo?) {
    val discount = uiInfo?.discount
    // The discount text is compared with the formatted price of 0, so it must come from the same
    // getDisplayPrice formatting for a zero discount to hide the row.
    visibility = if (discount.isNullOrEmpty() || discount == TextUtils.getDisplayPrice(context, 0))
        View.GONE else View.VISIBLE
}

@BindingAdapter("setPackageDiscount")
fun TextView.setPackageDiscount(uiInfo: PurchaseApproachesUiInfo?) {
    // Applies the title's visibility rule to this view before setting its text.
    setPackageDiscountTitleVisibility(uiInfo)
    text = uiInfo?.discount ?: ""
}

@BindingAdapter("setDiscountVisibility")
fun View.setDiscountVisibility(canUseDiscount: Boolean?) {
    visibility = if (canUseDiscount == true) View.VISIBLE else View.GONE
}

/** An applied code is locked until it is removed. */
@BindingAdapter("setDiscountEnableMode")
fun EditText.setDiscountEnableMode(discountCodeApplied: Boolean?) {
    isEnabled = discountCodeApplied != true
}

/** The same button applies a code, or removes the applied one. */
@BindingAdapter("setSubmitEnableMode")
fun AppButton.setSubmitEnableMode(discountCodeApplied: Boolean?) {
    setText(
        if (discountCodeApplied == true) R.string.purchase_cancel_discount_button
        else R.string.purchase_submit_discount_code_button
    )
}

@BindingAdapter("setPurchaseApproachVisibility")
fun View.setPurchaseApproachVisibility(expanded: Boolean?) {
    visibility = if (expanded == true) View.VISIBLE else View.GONE
}

/**
 * Only the bottom padding changes: expanded uses the dimension resource, collapsed uses 0.
 */
@BindingAdapter("setPaRootPaddingBottom")
fun View.setPaRootPaddingBottom(expanded: Boolean?) {
    setPadding(
        paddingLeft, paddingTop, paddingRight,
        if (expanded == true) resources.getDimensionPixelSize(R.dimen.payment_approach_expanded_padding_bottom) else 0
    )
}

/** The title of the open approach is bold. */
@BindingAdapter("setCustomPaymentApproachTitle")
fun TextView.setCustomPaymentApproachTitle(expanded: Boolean?) {
    setTypeface(null, if (expanded == true) Typeface.BOLD else Typeface.NORMAL)
}

/**
 * Shown only while expanded and when the approach allows a discount code; the wallet adapter below
 * follows the same rule with canUseWallet.
 */
@BindingAdapter("setPaShowDiscountCode", "expanded", requireAll = true)
fun View.setPaShowDiscountCode(approach: PurchaseApproachModel?, expanded: Boolean) {
    visibility = if (expanded && approach?.canUseDiscount() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("setPaShowWalletInput", "expanded", requireAll = true)
fun View.setPaShowWalletInput(approach: PurchaseApproachModel?, expanded: Boolean) {
    visibility = if (expanded && approach?.canUseWallet() == true) View.VISIBLE else View.GONE
}

@BindingAdapter("setPurchaseApproachTitle")
fun TextView.setPurchaseApproachTitle(approach: PurchaseApproachModel?) {
    text = approach?.title ?: ""
}

@BindingAdapter("setPurchaseApproachDescription")
fun TextView.setPurchaseApproachDescription(approach: PurchaseApproachModel?) {
    text = approach?.description ?: ""
}

/**
 * A null approach gives empty text; otherwise its effective price is formatted.
 */
@BindingAdapter("setPurchaseApproachEffectivePrice")
fun TextView.setPurchaseApproachEffectivePrice(approach: PurchaseApproachModel?) {
    text = approach?.let { TextUtils.getDisplayPrice(context, it.effectivePrice) } ?: ""
}

/** The struck price before the approach's discount; hidden without a discount. */
@BindingAdapter("setPurchaseApproachOriginalPrice")
fun TextView.setPurchaseApproachOriginalPrice(approach: PurchaseApproachModel?) {
    visibility = if (approach?.hasDiscount() == true) View.VISIBLE else View.GONE
    setOriginalPrice(this, approach?.hasDiscount(), approach?.price)
}

/**
 * Hides the struck price for a subscribed direct-debit package, where setPackagePrice shows the
 * unsubscribe label, and whenever there is no discount.
 */
@BindingAdapter("setOriginalPrice", "isDirectDebit", requireAll = true)
fun TextView.setOriginalPrice(item: AppListRowModel.Package?, isSubscribed: Boolean) {
    visibility = item?.packageModel?.let {
        if (it.hasDiscount() && !(item.isDirectDebit && isSubscribed)) View.VISIBLE else View.GONE
    } ?: View.GONE

    setOriginalPrice(this, item?.packageModel?.hasDiscount(), item?.packageModel?.price)
}

@BindingAdapter("setOriginalPrice")
fun TextView.setOriginalPrice(item: AppListRowModel.CinemaOnlineTicket?) {
    text = item?.cinemaOnlineTicket?.priceText ?: ""
}

@BindingAdapter("setPackagesDescription")
fun TextView.setPackagesDescription(packageDescription: AppListRowModel.PackageDescription?) {
    text = packageDescription?.displayDescription
}

@BindingAdapter("loadTvChannelLogo")
fun ImageView.loadTvChannelLogo(item: AppListRowModel.TvChannelsList?) {
    displayTvChannelLogo(item?.tvChannelModel?.logo?.url)
}

@BindingAdapter("setTvChannelName")
fun TextView.setTvChannelName(item: AppListRowModel.TvChannelsList?) {
    text = item?.tvChannelModel?.title
}

/**
 * The struck price is empty unless hasDiscount is true; null counts as false.
 */
private fun setOriginalPrice(textView: TextView, hasDiscount: Boolean?, price: Long?) {
    textView.text = if (hasDiscount == true) TextUtils.getDisplayOriginalPrice(textView.context, price) else ""
}

/**
 * Without a network the page is INVISIBLE, not GONE, so it keeps its space.
 */
@BindingAdapter("setSupportWebVisibility")
fun WebView.setSupportWebVisibility(hasNetwork: Boolean?) {
    visibility = if (hasNetwork == true) View.VISIBLE else View.INVISIBLE
}

/**
 * A null flag leaves the title unchanged.
 */
@BindingAdapter("setPasswordDialogTitle")
fun TextView.setPasswordDialogTitle(userHasPassword: Boolean?) {
    userHasPassword?.let {
        setText(if (it) R.string.title_dialog_update_password else R.string.title_dialog_set_password)
    }
}

@BindingAdapter("setOptionBackground")
fun View.setOptionBackground(optionItemGrid: AppListRowModel.Config.OptionList) {
    setBackgroundResource(if (optionItemGrid.optionItemModel.selected) R.drawable.config_selected_bg else R.drawable.config_normal_bg)
}

@BindingAdapter("setOptionBackground")
fun View.setOptionBackground(optionItemGrid: Config) {
    setBackgroundResource(if (optionItemGrid.isSelected) R.drawable.config_selected_bg else R.drawable.config_normal_bg)
}

/**
 * Colors the text and the end icon alike: the icon gets an SRC_IN color filter, which replaces its
 * color with the given one while keeping its alpha. Only the end slot is set, and the null slots
 * are skipped.
 */
@BindingAdapter("setCustomizeView")
fun TextView.setCustomizeView(configList: AppListRowModel.Config.ConfigList) {
    text = configList.configModel.title
    setTextColor(
        ContextCompat.getColor(
            context,
            if (configList.selected) CoreR.color.primaryTextDark else CoreR.color.secondaryTextDark
        )
    )


    setCompoundDrawablesWithIntrinsicBounds(0, 0, configList.configModel.iconRes, 0)
    compoundDrawables.forEach {
        it?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                context,
                if (configList.selected) CoreR.color.primaryTextDark else CoreR.color.secondaryTextDark
            ), PorterDuff.Mode.SRC_IN
        )
    }
}

/**
 * Sets the icon only when it is non-null and applies no color filter to it.
 */
@BindingAdapter("setCustomizeView")
fun TextView.setCustomizeView(configList: Config) {
    text = configList.title
    setTextColor(
        ContextCompat.getColor(
            context,
            if (configList.isSelected) CoreR.color.primaryTextDark else CoreR.color.secondaryTextDark
        )
    )

    configList.icon?.let {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
    }
}

/**
 * Same text color and icon tint rule as the ConfigList overload, for offline configs.
 */
@BindingAdapter("setCustomizeView")
fun TextView.setCustomizeView(configModel: OfflineConfigModel) {
    text = configModel.title
    setTextColor(
        ContextCompat.getColor(
            context,
            if (configModel.isSelected) CoreR.color.primaryTextDark else CoreR.color.secondaryTextDark
        )
    )


    setCompoundDrawablesWithIntrinsicBounds(0, 0, configModel.iconRes, 0)
    compoundDrawables.forEach {
        it?.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                context,
                if (configModel.isSelected) CoreR.color.primaryTextDark else CoreR.color.secondaryTextDark
            ), PorterDuff.Mode.SRC_IN
        )
    }
}

@BindingAdapter("setCustomizeView")
fun TextView.setCustomizeView(optionItemGrid: AppListRowModel.Config.OptionList) {
    // The resource title wins; otherwise the plain title goes through
    // NormalizeClass.returnNormalQuality.
    text = optionItemGrid.optionItemModel.titleRes?.let {
        context.getString(it) ?: NormalizeClass.returnNormalQuality(optionItemGrid.optionItemModel.title)
    } ?: run {
        NormalizeClass.returnNormalQuality(optionItemGrid.optionItemModel.title)
    }

    // TextView.setTextSize(float) reads the value in sp.
    textSize = optionItemGrid.textSize

    setTextColor(
        ContextCompat.getColor(
            context,
            if (optionItemGrid.optionItemModel.selected) CoreR.color.primaryTextDark else CoreR.color.secondaryTextDark
        )
    )

    // A missing icon clears the compound drawables, so a rebind does not keep the previous icon.
    optionItemGrid.optionItemModel.iconRes?.let {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
    } ?: run {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}


@BindingAdapter("setSurveyPickerVisibility")
fun Button.setSurveyPickerVisibility(isVisibile: Boolean) {
    visibility = if (isVisibile) View.VISIBLE else View.GONE
}

@BindingAdapter("setSurveyPickerEnable")
fun Button.setSurveyPickerEnable(isEnable: Boolean) {
    this.isEnabled = isEnable
}

@BindingAdapter("setSelectedSurveyText")
fun Button.setSelectedSurveyText(model: SurveyModel.List?) {
    text = model?.title
}

@BindingAdapter("loadSurveyCover")
fun ImageView.loadSurveyCover(model: AppListRowModel.SurveyItemList?) {
    displaySurveyItemCover(model?.data?.imageUrl)
}

@BindingAdapter("loadParticipantPhoto")
fun ImageView.loadParticipantPhoto(model: AppListRowModel.SurveyItemList?) {
    displayParticipantPhoto(model?.data?.imageUrl)
}

@BindingAdapter("setSurveyItemTitle")
fun TextView.setSurveyItemTitle(model: AppListRowModel.SurveyItemList?) {
    text = model?.data?.title
}

/**
 * Null points format as 0.
 */
@BindingAdapter("setSurveyItemVotePoint")
fun TextView.setSurveyItemVotePoint(model: AppListRowModel.SurveyItemList?) {
    text = context.getString(R.string.voting_user_point_count, model?.data?.votePoints?:0)
}

/**
 * Null or zero points show a dash instead of a number.
 */
@BindingAdapter("setVotePoints")
fun TextView.setVotePoints(model: AppListRowModel.SurveyItemList?) {
    text = model?.data?.votePoints.let {
        if (it == null || it == 0) "-"
        else it.toString()
    }
}

/**
 * Positive points get the checked icon; zero, negative or null points get the no-votes icon.
 */
@BindingAdapter("setLikeVotePoint")
fun ImageView.setLikeVotePoint(model: AppListRowModel.SurveyItemList?) {
    setImageResource(
        model?.data?.votePoints?.let {
            if (it > 0) {
                R.drawable.ic_app_like_checked_white
            } else {
                R.drawable.ic_app_no_votes
            }
        } ?: run {
            R.drawable.ic_app_no_votes
        }
    )
}

/**
 * Participants with positive points draw fully opaque; all others draw at 0.34 alpha.
 */
@BindingAdapter("setParticipantOpacity")
fun View.setParticipantOpacity(model: AppListRowModel.SurveyItemList?) {
    alpha = model?.data?.votePoints?.let {
        if (it > 0) {
            1F
        } else {
            0.34F
        }
    } ?: run {
        0.34F
    }
}

/**
 * The normal background needs positive points and down-voting enabled; otherwise the disabled
 * background is used. The button hides when the survey is not active.
 */
@BindingAdapter("setDecreaseVoteButtonEnable")
fun ImageButton.setDecreaseVoteButtonEnable(model: AppListRowModel.SurveyItemList?) {
    setBackgroundResource(
        if ((model?.data?.votePoints ?: 0) > 0)
            if (model?.isDownVoteEnable == true) {
                R.drawable.image_button_vote_normal_bg
            } else {
                R.drawable.image_button_vote_disable_bg
            }
        else R.drawable.image_button_vote_disable_bg
    )
    visibility = if (model?.isSurveyActive == true) View.VISIBLE else View.GONE
}

/**
 * The up-vote background follows isUpVoteEnable alone, and the button hides when the survey is not
 * active.
 */
@BindingAdapter("setIncreaseVoteButtonEnable")
fun ImageButton.setIncreaseVoteButtonEnable(model: AppListRowModel.SurveyItemList?) {
    setBackgroundResource(
        if (model?.isUpVoteEnable == true) {
            R.drawable.image_button_vote_normal_bg
        } else {
            R.drawable.image_button_vote_disable_bg
        }
    )

    visibility = if (model?.isSurveyActive == true) View.VISIBLE else View.GONE
}

/**
 * Active surveys get the vote background and the active like icons; inactive ones get a
 * transparent background and the other icon set. In both, positive points pick the checked or
 * filled icon.
 */
@BindingAdapter("setLikeIcon")
fun ImageButton.setLikeIcon(model: AppListRowModel.SurveyItemList?) {
    if (model?.isSurveyActive == true) {
        setBackgroundResource(
            if (model.isUpVoteEnable) {
                R.drawable.image_button_vote_normal_bg
            } else {
                R.drawable.image_button_vote_disable_bg
            }
        )

        setImageResource(
            model.data.votePoints?.run {
                if (this > 0) {
                    R.drawable.ic_app_like_checked
                } else {
                    R.drawable.ic_app_like_normal
                }
            } ?: run {
                R.drawable.ic_app_like_normal
            }
        )
    } else {
        setBackgroundResource(android.R.color.transparent)

        setImageResource(
            model?.data?.votePoints?.run {
                if (this > 0) {
                    R.drawable.ic_app_like
                } else {
                    R.drawable.ic_app_like_outline_disable
                }
            } ?: run {
                R.drawable.ic_app_like_outline_disable
            }
        )
    }
}

/**
 * Shows the survey's own remaining points, null as 0, against its policy's maxPoints.
 */
@BindingAdapter("setRemainingPointsWithoutLimit")
fun TextView.setRemainingPointsWithoutLimit(model: AppListRowModel.SurveyInformation?) {
    (model?.userRemainPoints ?: 0).also {
        text = context.getString(
            R.string.voting_survey_remaining_user_points,
            it,
            model?.survey?.policy?.maxPoints
        )
    }
}

/**
 * Same as the unlimited version, but both values come from the survey group.
 */
@BindingAdapter("setRemainingPointsWithLimit")
fun TextView.setRemainingPointsWithLimit(model: AppListRowModel.SurveyInformation?) {
    (model?.surveyGroup?.userRemainPoints ?: 0).also {
        text = context.getString(
            R.string.voting_survey_remaining_user_points,
            it,
            model?.surveyGroup?.policy?.maxPoints
        )
    }
}

/**
 * Shows the smaller of the group's and the survey's remaining points, nulls as 0, so group 10 and
 * survey 4 show 4.
 */
@BindingAdapter("setRemainingVotePoints")
fun TextView.setRemainingVotePoints(model: AppListRowModel.SurveyInformation?) {
    (model?.surveyGroup?.userRemainPoints ?: 0).let {
        Math.min(it, model?.userRemainPoints ?: 0)
    }.also {
        text = context.getString(R.string.voting_user_point_count, it)
    }
}

/**
 * More than 4 gives 2 columns and anything else 1; the layout manager must be a GridLayoutManager,
 * since it is cast without a check, and null leaves it as it was.
 */
@BindingAdapter("setSpanCount")
fun RecyclerView.setSpanCount(spanCount: Int?) {
    spanCount?.let {
        (layoutManager as GridLayoutManager).spanCount = if (it > 4) 2 else 1
    }
}


@BindingAdapter("setErrorViewVisibility")
fun View.setErrorViewVisibility(errorText: String?) {
    visibility = if (errorText.isNullOrEmpty()) View.GONE else View.VISIBLE

}

@BindingAdapter("setLoadingViewVisibility")
fun View.setLoadingViewVisibility(showLoading: Boolean) {
    visibility = if (showLoading) View.VISIBLE else View.GONE

}


/**
 * Quality options pass their title through NormalizeClass.returnNormalQuality, other configs use
 * it as is; in both, the resource title wins. Each bind sets the checked state and shows the
 * button.
 */
@BindingAdapter("setOptionTitle")
fun RadioButton.setOptionTitle(option: AppListRowModel.Config.OptionList?) {
    option?.let {
        text = if (it.configType == "quality") {
            it.optionItemModel.titleRes?.let { titleRes ->
                NormalizeClass.returnNormalQuality(context.getString(titleRes))
                    ?: NormalizeClass.returnNormalQuality(it.optionItemModel.title)
            } ?: run {
                NormalizeClass.returnNormalQuality(it.optionItemModel.title)
            }
        } else {
            it.optionItemModel.titleRes?.let { optionTitle ->
                context.getString(optionTitle)
                    ?: it.optionItemModel.title
            } ?: run {
                it.optionItemModel.title
            }
        }

        isChecked = it.optionItemModel.selected
        visibility = View.VISIBLE
    }
}

@BindingAdapter("setMoreButtonAttrs")
fun MaterialButton.setMoreButtonAttrs(carousel: AppListRowModel.WidgetCarousel?) {
    // The more button shows the widget's button title, and only when the widget leads somewhere
    // (an api url or a url), as the title's arrow does.
    val configuration = carousel?.appWidgetModel?.configurationModel
    val title = configuration?.navigationButtonModel?.title
    val target = configuration?.navigationConfigurationModel
    // A blank title hides the button even when a navigation target exists.
    if (title.isNullOrBlank() || (target?.apiUrl.isNullOrEmpty() && target?.url.isNullOrEmpty())) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = title
    }
}
