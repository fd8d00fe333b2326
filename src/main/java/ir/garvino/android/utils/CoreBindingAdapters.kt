/*
 * Data binding adapters that turn app models into view state: images go through display* helpers,
 * text comes from list-row models, videos, users and sessions, and visibility follows badges,
 * live-stream rules and countdowns. Many adapters share an attribute name such as "imageUrl" or
 * "text", and data binding picks the overload whose parameter type matches the bound expression.
 * Most badge adapters compare one badge key from bottomBadge or topBadge and pass the result to
 * showFlag; promoted items get their keys from promotedTopBadge and promotedBottomBadge, defined
 * here. Live list rows share the rules in showsLiveScheduleAsNowPlaying and the other List
 * extensions. The countdown adapters expect a colon-separated "days:hours:minutes:seconds" string.
 */
package ir.garvino.android.utils

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.elsazo.core.R
import com.mukesh.OtpView
import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.ExclusiveModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.UserModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VitrineModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.IspInfo

/**
 * The slider's landscape poster imagePath is passed on as is, so a null item or poster hands null
 * to the display helper.
 */
@BindingAdapter("imageUrl")
fun ImageView.loadSliderCoverFromUrl(sliderDataItem: AppListRowModel.SliderList?) {
    displayAppMainSliderPoster(
        sliderDataItem?.landscapePosterModel?.imagePath
    )
}

@BindingAdapter("imageUrl")
fun ImageView.loadSubscriptionSlider(sliderDataItem: AppListRowModel.PackageBanner?) {
    displayPackageBannerPoster(
        sliderDataItem?.banner
    )
}

@BindingAdapter("imageUrl")
fun ImageView.loadLogoFromUrl(sliderDataItem: AppListRowModel.SliderList?) {
    displayContentLogo(
        sliderDataItem?.landscapePosterModel?.logoImagePath
    )
}

/**
 * A null or empty title hides the view with GONE. The old text is not cleared then, but the view
 * takes no space.
 */
@BindingAdapter("text")
fun TextView.setMainSliderTitle(sliderDataItem: AppListRowModel.SliderList?) {
    val sliderTitle = sliderDataItem?.landscapePosterModel?.title
    if (sliderTitle?.isNotEmpty() == true) {
        text = sliderTitle
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * The description is rendered as HTML through loadFromHtml, the same path the String htmlText
 * adapter uses.
 */
@BindingAdapter("htmlText")
fun TextView.setMainSliderDescription(sliderDataItem: AppListRowModel.SliderList?) {
    val sliderDescription = sliderDataItem?.landscapePosterModel?.text
    if (sliderDescription?.isNotEmpty() == true) {
        loadFromHtml(sliderDescription)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("text")
fun TextView.setMainSliderScheduleText(sliderDataItem: AppListRowModel.SliderList?) {
    val scheduleText = sliderDataItem?.landscapePosterModel?.scheduleText
    if (scheduleText?.isNotEmpty() == true) {
        visibility = View.VISIBLE
        text = scheduleText
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("imageUrl")
fun ImageView.loadImageFromUrl(categoryDataItem: AppListRowModel.CategoryList?) {
    displayCategoryImage(categoryDataItem?.category?.thumbnail?.url)
}

@BindingAdapter("text")
fun TextView.setCategoryTitle(categoryDataItem: AppListRowModel.CategoryList?) {
    text = categoryDataItem?.category?.title
}

@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(artistModel: Artist?) {
    displayArtistPhoto(
        artistModel?.avatarImage?.url
    )
}

@BindingAdapter("text")
fun TextView.setArtistName(artistDataItem: AppListRowModel.CastList?) {
    text = artistDataItem?.artistCompact?.artist?.name
}

/**
 * Roles are joined with the Arabic comma "، ", so roles ["a", "b"] give "a، b". A null roles list
 * sets the text to null.
 */
@BindingAdapter("text")
fun TextView.setArtistRoles(castDataItem: AppListRowModel.CastList?) {
    text = castDataItem?.artistCompact?.roles?.joinToString("، ") { it }
}

@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(artistDataItem: AppListRowModel.ArtistList?) {
    displayArtistPhoto(
        artistDataItem?.artist?.avatarImage?.url
    )
}

/**
 * Delegates to the Artist overload of setArtistRole, which shows the artist's roleTitle.
 */
@BindingAdapter("artistRole")
fun TextView.setArtistRole(artistDataItem: AppListRowModel.ArtistList?) {
    setArtistRole(artistDataItem?.artist)
}

@BindingAdapter("text")
fun TextView.setArtistName(artistDataItem: AppListRowModel.ArtistList?) {
    text = artistDataItem?.artist?.name
}

@BindingAdapter(value = ["imageUrl"], requireAll = false)
fun ImageView.loadImageFromUrl(artist: Artist?) {
    displayArtistCoverImage(artist?.coverImage?.url)
}

@BindingAdapter("text")
fun TextView.setFranchisePersianTitle(dataItem: AppListRowModel.FranchiseList?) {
    text = dataItem?.data?.persianName
}

@BindingAdapter("imageUrl")
fun ImageView.loadFranchiseImageFromUrl(dataItem: AppListRowModel.FranchiseList?) {
    displayFranchiseImageLargeCorner(dataItem?.data?.imagePath?.url)
}

@BindingAdapter("imageUrl")
fun ImageView.loadExclusiveImageFromUrl(dataItem: AppListRowModel.ExclusiveList?) {
    displayExclusiveImageLargeCorner(
        dataItem?.data?.posterImage?.url
    )
}

@BindingAdapter("imageUrl")
fun ImageView.loadLogoImageFromUrl(dataItem: AppListRowModel.ExclusiveList?) {
    displayExclusiveLogoImage(
        dataItem?.data?.logoImage?.url
    )
}

@BindingAdapter("imageUrl")
fun ImageView.loadVitrineImageFromUrl(dataItem: AppListRowModel.VitrineList?) {
    displayVitrineCoverImageLargeCorner(
        dataItem?.data?.coverImage?.url
    )
}

/**
 * For a live List item that has a liveDescription, the description replaces the title. Every other
 * case, including null content, falls through to the Video overload, which shows video.title.
 */
@BindingAdapter("text")
fun TextView.setVideoTitle(content: AppListRowModel.VideoContent?) {
    val liveList = content as? AppListRowModel.VideoContent.List
    if (liveList != null && liveList.isLive && liveList.liveDescription != null) {
        text = liveList.liveDescription
    } else {
        setVideoTitle(content?.video)
    }
}

/**
 * apply returns the video itself, so the run branch runs only when content, its video or the
 * series check comes up empty. The view is then made INVISIBLE, so it keeps its space in the
 * layout.
 */
@BindingAdapter("text")
fun TextView.setVideoTitleCWSeries(content: AppListRowModel.VideoContent?) {
    content?.video?.takeIf { it.isSeries() }?.apply {
        this@setVideoTitleCWSeries.visibility = View.VISIBLE
        this@setVideoTitleCWSeries.text = formattedVideoTitle()
    } ?: run {
        visibility = View.INVISIBLE
    }
}

/**
 * Mirror of setVideoTitleCWSeries for videos that are not series; it shows the plain title instead
 * of formattedVideoTitle.
 */
@BindingAdapter("text")
fun TextView.setVideoTitleCWSingleMovie(content: AppListRowModel.VideoContent?) {
    content?.video?.takeIf { !it.isSeries() }?.apply {
        this@setVideoTitleCWSingleMovie.visibility = View.VISIBLE
        this@setVideoTitleCWSingleMovie.setVideoTitle(this)
    } ?: run {
        visibility = View.INVISIBLE
    }
}

/**
 * Only an exactly empty description hides the view. A null one, from missing content or video,
 * leaves it VISIBLE with null text. The description is computed a second time when the text is
 * set.
 */
@BindingAdapter("text")
fun TextView.videoTitleWithFormattedDescription(content: AppListRowModel.VideoContent?) {
    val description = content?.video?.formattedVideoDescription()
    if (description == "") {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        text = content?.video?.formattedVideoDescription()
    }
}

@BindingAdapter("text")
fun TextView.setVideoTitle(vitrineDataItem: AppListRowModel.VitrineList?) {
    setVideoTitle(vitrineDataItem?.data?.content)
}

@BindingAdapter("text")
fun TextView.setVideoTitle(video: Video?) {
    text = video?.title
}

/**
 * A null displayImdbRank, or one that trims to "0.0", hides the view: " 0.0 " hides, while "7.5"
 * shows. The text is still set in the "0.0" case.
 */
@BindingAdapter("text")
fun TextView.setImdbRank(video: Video?) {
    video?.displayImdbRank?.let {
        visibility = if (it.trim() == "0.0") View.GONE else View.VISIBLE
        text = it
    } ?: run {
        visibility = View.GONE
    }
}

/**
 * A null item or video makes the comparison false, so the badge is hidden.
 */
@BindingAdapter("showComingSoon")
fun ImageView.showComingSoon(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.bottomBadge() == "coming_soon")

@BindingAdapter("showFreeVideo")
fun ImageView.showFreeVideo(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.bottomBadge() == "traffic_free")

@BindingAdapter("showFreeVideo")
fun ImageView.showFreeVideo(model: Video.ListModel?) =
    showFlag(model?.bottomBadge() == "traffic_free")

/**
 * Unlike the other showFreeVideo overloads, this checks the raw flag list for "traffic_free"
 * directly instead of going through bottomBadge. It passes a nullable result to showFlag when the
 * video or its flag is null.
 */
@BindingAdapter("showFreeVideo")
fun ImageView.showFreeVideo(video: Video?) =
    showFlag(video?.flag?.contains("traffic_free"))

@BindingAdapter("showNewVideo")
fun ImageView.showNewVideo(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.bottomBadge() == "latest")

@BindingAdapter("showExclusiveDubbedVideo")
fun ImageView.showExclusiveDubbedVideo(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.topBadge() == "exclusive_dub")

@BindingAdapter("showAudioBookBadge")
fun ImageView.showAudioBookBadge(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.topBadge() == "audio_book")

@BindingAdapter("showInProductionBadge")
fun ImageView.showInProductionBadge(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.topBadge() == "in_production")

@BindingAdapter("showCinemaOnlineBadge")
fun ImageView.showCinemaOnlineBadge(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.topBadge() == "cinema_online")

@BindingAdapter("showDeafSubtitleBadge")
fun ImageView.showDeafSubtitleBadge(videoDataItem: AppListRowModel.VideoContent?) =
    showFlag(videoDataItem?.video?.topBadge() == "has_deaf_subtitle")

/**
 * The WidgetPromotedVideo badge adapters use promotedTopBadge and promotedBottomBadge below, which
 * read the promoted item's data.content.
 */
@BindingAdapter("showComingSoon")
fun ImageView.showComingSoon(promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?) =
    showFlag(promotedVideoDataItem.promotedBottomBadge() == "coming_soon")

/**
 * A null item returns without touching the badge, so the view keeps whatever state it had.
 */
@BindingAdapter("showNowPlayingBadge")
fun View.showLiveNowPlayingBadge(promotedItem: AppListRowModel.WidgetPromotedVideo?) {
    if (promotedItem == null) return
    LiveIndicatorUtils.bindNowPlayingBadge(this, promotedItem.showsNowPlayingBadge())
}

/**
 * The dot is found with findViewById on this view, so the bound view must be the badge container
 * that holds R.id.live_indicator_dot. Null and non-live items both hide the badge and stop the
 * dot.
 */
@BindingAdapter("liveScheduleBadge")
fun View.setLiveScheduleBadgeText(item: AppListRowModel.VideoContent.List?) {
    if (item == null) {
        visibility = View.GONE
        LiveIndicatorUtils.stopBlinkingDot(findViewById(R.id.live_indicator_dot))
        return
    }
    // Rows that are no longer live streams hide the badge.
    if (!item.video.isLiveStream) {
        visibility = View.GONE
        LiveIndicatorUtils.stopBlinkingDot(findViewById(R.id.live_indicator_dot))
        return
    }
    // When the item counts as now playing, no schedule text is passed. Otherwise the item's
    // startTime is formatted for the badge.
    val showNow = item.showsLiveScheduleAsNowPlaying()
    LiveIndicatorUtils.bindScheduleBadge(
        root = this,
        isLive = showNow,
        scheduleText = if (showNow) null
        else CoreTimeUtils.formatLiveChannelScheduleText(item.startTime),
    )
}

/**
 * showsLivePlayButtonOverlay returns false for every item, so this resolves to GONE in all cases.
 */
@BindingAdapter("liveCenterPlayVisible")
fun View.setLiveCenterPlayVisibility(item: AppListRowModel.VideoContent.List?) {
    visibility = if (item != null && item.showsLivePlayButtonOverlay()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Items not handled as live list clicks get all three flags reset to true, so a view rebound from
 * a disabled live item doesn't stay unclickable. Live items take clickable and enabled from
 * isLiveItemClickable and focus from isLiveItemFocusable, so an item can be focusable yet not
 * clickable.
 */
@BindingAdapter("liveItemClickable")
fun View.setLiveItemClickable(item: AppListRowModel.VideoContent.List?) {
    if (item == null || !item.shouldHandleAsLiveListClick()) {
        isClickable = true
        isFocusable = true
        isEnabled = true
        return
    }
    val clickable = item.isLiveItemClickable()
    isClickable = clickable
    isFocusable = item.isLiveItemFocusable()
    isEnabled = clickable
}

/**
 * True only when the video's conditionalFlag contains "playable"; a null conditionalFlag gives
 * false.
 */
fun AppListRowModel.VideoContent.List.isLiveStreamPlayable(): Boolean =
    video.conditionalFlag?.contains("playable") == true

fun AppListRowModel.VideoContent.List.showsLivePlayButtonOverlay(): Boolean {
    // The center play button overlay is currently disabled.
    return false
}

/**
 * Now playing needs a live stream whose start time is not in the future. A null startTime, or one
 * the converter returns null for, counts as not in the future. Live-channel widgets then follow
 * isLive alone; other items must be playable and either live or tied to a channelId. Example: a
 * non-widget item that is playable, has isLive false and a channelId, and started an hour ago
 * gives true. The same item starting in an hour gives false.
 */
fun AppListRowModel.VideoContent.List.showsLiveScheduleAsNowPlaying(): Boolean {
    if (!video.isLiveStream) return false
    val isFuture = startTime?.let { with(DateUtils) { it.convertSimpleFormatToMilli() } }
        ?.let { it > System.currentTimeMillis() } == true
    if (isFuture) return false
    return if (isLiveChannelWidget) {
        isLive
    } else {
        isLiveStreamPlayable() && (isLive || channelId != null)
    }
}

@BindingAdapter("liveRestrictionOverlayVisible")
fun View.setLiveRestrictionOverlayVisibility(
    item: AppListRowModel.VideoContent.List?,
) {
    visibility = if (item != null && item.showsLiveRestrictionOverlay()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * orEmpty clears the text for a null item or null overlay text, so a rebound view doesn't keep an
 * old message.
 */
@BindingAdapter("liveRestrictionOverlayText")
fun TextView.setLiveRestrictionOverlayText(item: AppListRowModel.VideoContent.List?) {
    text = item?.let { it.liveRestrictionOverlayText() }.orEmpty()
}

/**
 * A clickable, focusable overlay consumes touches and focus, which keeps them from the item
 * beneath. When block is false, both are turned off so input passes through.
 */
@BindingAdapter("liveRestrictionClickable")
fun View.setLiveRestrictionOverlayBlocksClick(
    item: AppListRowModel.VideoContent.List?,
) {
    val block = item != null && item.liveRestrictionOverlayBlocksClick()
    isClickable = block
    isFocusable = block
}

@BindingAdapter("showFreeVideo")
fun ImageView.showFreeVideo(promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?) =
    showFlag(promotedVideoDataItem.promotedBottomBadge() == "traffic_free")

@BindingAdapter("showNewVideo")
fun ImageView.showNewVideo(promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?) =
    showFlag(promotedVideoDataItem.promotedBottomBadge() == "latest")

@BindingAdapter("showExclusiveDubbedVideo")
fun ImageView.showExclusiveDubbedVideo(
    promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?
) =
    showFlag(promotedVideoDataItem.promotedTopBadge() == "exclusive_dub")

@BindingAdapter("showAudioBookBadge")
fun ImageView.showAudioBookBadge(
    promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?
) =
    showFlag(promotedVideoDataItem.promotedTopBadge() == "audio_book")

@BindingAdapter("showInProductionBadge")
fun ImageView.showInProductionBadge(
    promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?
) =
    showFlag(promotedVideoDataItem.promotedTopBadge() == "in_production")

@BindingAdapter("showCinemaOnlineBadge")
fun ImageView.showCinemaOnlineBadge(
    promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?
) =
    showFlag(promotedVideoDataItem.promotedTopBadge() == "cinema_online")

/**
 * Takes a plain View because it toggles a whole container. silent_film wins over every other top
 * badge in promotedTopBadge, so this container shows whenever that flag is present.
 */
@BindingAdapter("showSilentFilmBadgeContainer")
fun View.showPromotedSilentFilmBadgeContainer(
    promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?
) {
    val flag = promotedVideoDataItem.promotedTopBadge() == "silent_film"
    visibility = if (flag) View.VISIBLE else View.GONE
}

@BindingAdapter("showTheaterFIlmBadgeContainer")
fun View.showPromotedTheaterFilmBadgeContainer(
    promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?
) {
    val flag = promotedVideoDataItem.promotedTopBadge() == "theater_film"
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * Flags are checked in a fixed order and the first match is returned. A flag list with both
 * "silent_film" and "audio_book" gives "silent_film", so the audio book badge stays hidden. A null
 * receiver, data, content or flag gives null.
 */
fun AppListRowModel.WidgetPromotedVideo?.promotedTopBadge(): String? {
    val flag = this?.data?.content?.flag
    return when {
        flag?.contains("silent_film") == true -> "silent_film"
        flag?.contains("theater_film") == true -> "theater_film"
        flag?.contains("cam_quality") == true -> "cam_quality"
        flag?.contains("cinema_online") == true -> "cinema_online"
        flag?.contains("in_production") == true -> "in_production"
        flag?.contains("audio_book") == true -> "audio_book"
        flag?.contains("exclusive_dub") == true -> "exclusive_dub"
        else -> null
    }
}

/**
 * coming_soon beats traffic_free, and both are read from flag. "latest" is read from
 * conditionalFlag and only counts when neither flag matches. Example: traffic_free in flag plus
 * latest in conditionalFlag gives "traffic_free".
 */
fun AppListRowModel.WidgetPromotedVideo?.promotedBottomBadge(): String? {
    val content = this?.data?.content
    return when {
        content?.flag?.contains("coming_soon") == true -> "coming_soon"
        content?.flag?.contains("traffic_free") == true -> "traffic_free"
        content?.conditionalFlag?.contains("latest") == true -> "latest"
        else -> null
    }
}

/**
 * The second argument is true only for the VideoContent.List subtype; other subtypes and null pass
 * false.
 */
@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(contentDataItem: AppListRowModel.VideoContent?) {
    displayPoster(
        contentDataItem?.video?.posterImage?.url,
        contentDataItem is AppListRowModel.VideoContent.List
    )
}

/**
 * Uses the same poster URL as loadFromUrl for VideoContent, but always passes false as the second
 * argument.
 */
@BindingAdapter("imageUrl")
fun ImageView.loadVideoPostersFromUrl(contentDataItem: AppListRowModel.VideoContent?) {
    displayVideoContentPoster(
        contentDataItem?.video?.posterImage?.url,
        false
    )
}

/**
 * A missing ticket, content or poster URL is passed as an empty string rather than null.
 */
@BindingAdapter("imageUrl")
fun ImageView.loadTicketPostersFromUrl(
    contentDataItem: AppListRowModel.CinemaOnlineTicket?
) {
    displayVideoContentPoster(
        contentDataItem?.cinemaOnlineTicket?.videoContent?.posterImage?.url ?: "",
        false
    )
}

@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(video: Video?) {
    displayVideoCover(video?.coverImage?.url)
}

@BindingAdapter("seriesIndicator")
fun ImageView.setSeriesIndicatorVisibility(contentDataItem: AppListRowModel.VideoContent?) {
    visibility =
        if (contentDataItem?.video?.isSeries() == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("imageUrl")
fun ImageView.setCommenterPhoto(commentDataItem: AppListRowModel.CommentList?) =
    displayCommenterPhoto(commentDataItem?.comment?.userModel?.avatarUrl)

/**
 * Unlike setCommenterPhoto, this passes R.drawable.ph_commenter_avatar as the second argument to
 * displayCommenterPhoto.
 */
@BindingAdapter("imageUrl")
fun ImageView.setCommenterAvatarAddComment(addComment: AppListRowModel.AddComment?) =
    displayCommenterPhoto(addComment?.avatarUrl, R.drawable.ph_commenter_avatar)

/**
 * A null comment or user leaves the previous name untouched.
 */
@BindingAdapter("text")
fun TextView.setCommenterName(commentDataItem: AppListRowModel.CommentList?) {
    commentDataItem?.comment?.userModel?.let { text = it.getDisplayName() }
}

@BindingAdapter("text")
fun TextView.setCommentText(commentDataItem: AppListRowModel.CommentList?) {
    text = commentDataItem?.comment?.text
}

@BindingAdapter("text")
fun TextView.setCommentLikesCountText(commentDataItem: AppListRowModel.CommentList?) {
    text = commentDataItem?.comment?.totalLikesCount.toString()
}

@BindingAdapter("text")
fun TextView.setCommentDisLikesCountText(commentDataItem: AppListRowModel.CommentList?) {
    text = commentDataItem?.comment?.totalDisLikesCount.toString()
}

@BindingAdapter("imageUrl")
fun ImageView.loadCoverFromUrl(
    promotedVideoDataItem: AppListRowModel.WidgetPromotedVideo?
) {
    displayPromotedVideoLargeCorner(promotedVideoDataItem?.data?.imageModel?.url)
}


/**
 * Also called directly by setMainSliderDescription for slider items.
 */
@BindingAdapter("htmlText")
fun TextView.loadFromHtml(content: String?) {
    showHtmlFormattedText(content)
}

@BindingAdapter("artistRole")
fun TextView.setArtistRole(artistModel: Artist?) {
    text = artistModel?.roleTitle
}

@BindingAdapter("imageUrl")
fun ImageView.loadImageFromUrl(category: Category?) {
    displayCategoryCoverImage(category?.cover?.url)
}

@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(tag: Tag?) {
    displayTagCoverImage(tag?.coverImage?.url)
}

/** A page's cover image by its URL, as the cinema-online category header shows it. */
@BindingAdapter("loadFromUrl")
fun ImageView.loadFromUrl(url: String?) {
    displayCategoryCoverImage(url)
}

@BindingAdapter("text")
fun TextView.setTagTitle(tagDataItem: AppListRowModel.TagList?) {
    text = tagDataItem?.tag?.title
}

@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(genreDataItem: AppListRowModel.GenreList?) {
    displayCategoryImage(genreDataItem?.genreModel?.thumbnail?.url)
}

@BindingAdapter("text")
fun TextView.setGenreTitle(genreDataItem: AppListRowModel.GenreList?) {
    text = genreDataItem?.genreModel?.title
}

@BindingAdapter("imageUrl")
fun ImageView.loadFromUrl(widgetPoster: AppListRowModel.WidgetPoster?) {
    displayLandScapePoster(widgetPoster?.posterModel?.imagePath)
}

/**
 * Episodes show their series' original name, and any other type shows originalTitle. An empty or
 * null result hides the view; a null video changes nothing.
 */
@BindingAdapter("enTitle")
fun TextView.setEnglishTitle(video: Video.DetailModel.Local?) {
    video?.let {
        text =
            if (it.type == "episode") {
                video.series?.seriesOriginalName
            } else {
                video.originalTitle
            }
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * A null or age-restricted item always hides the button. Online cinema titles follow the ticket
 * rules below, and other titles follow playability.
 */
@BindingAdapter("showPlayButton", "showAsFullVideo")
fun Button.setShowPlayButton(
    show: Video.DetailModel.Local?,
    showAsFullVideo: Video.DetailModel.Local?
) {
    show?.let {
        if (!it.isAgeRestricted) {
            if (it.isOnlineCinema) {
                // Visible needs three things: not coming soon, a ticket status other than
                // "pending", and either (hasTicket and not hasAccess) or (isPlayable and
                // hasAccess). A ticket without access shows the button whatever isPlayable is. No
                // ticket and no access hides it.
                visibility = if (!it.isComingSoon && it.ticketInfo?.status != "pending" && !((!it.hasTicket() || it.hasAccess()) && (!it.isPlayable || !it.hasAccess()))) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                // For regular titles, a non-null showAsFullVideo decides by its own isPlayable;
                // otherwise the shown item's isPlayable is used.
                showAsFullVideo?.let { playIt ->
                    visibility = if (!playIt.isPlayable) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } ?: run {
                    visibility = if (!it.isPlayable) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
        } else {
            visibility = View.GONE
        }
    } ?: run {
        visibility = View.GONE
    }
}

@BindingAdapter("showTrailerButton")
fun Button.setShowTrailerButton(show: Video.DetailModel.Local?) {
    visibility = if (show?.hasTrailer != true) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("rate")
fun TextView.setVideoRateText(video: Video?) {
    text = video?.displayRate?.toString() ?: ""
}

@BindingAdapter("imdbRate")
fun TextView.setVideoImdbRateText(video: Video?) {
    setImdbRank(video)
}

/**
 * Maps the ageRestriction key to a number for the format string; "adult" maps to 17. An unknown
 * key hides the view, but the text is still formatted with -1. A null ageRestriction leaves the
 * view unchanged.
 */
@BindingAdapter("video")
fun TextView.setAgeRestriction(video: Video?) {
    video?.ageRestriction?.let {
        val textId = R.string.age_restriction
        visibility = View.VISIBLE
        text = resources.getString(
            textId, when (video.ageRestriction) {
                "three" -> 3
                "seven" -> 7
                "thirteen" -> 13
                "twelve" -> 12
                "fifteen" -> 15
                "eighteen" -> 18
                "adult" -> 17
                else -> {
                    visibility = View.GONE
                    -1
                }
            }
        )
    }
}

/**
 * The day, hour, minute and second adapters each split the same "days:hours:minutes:seconds"
 * string and take index 0 to 3. A string with fewer parts throws IndexOutOfBoundsException.
 * "02:05:30:10" shows 02, 05, 30 and 10. Null leaves the text unchanged.
 */
@BindingAdapter("cDTDay")
fun TextView.setCountDownTimerDay(time: String?) {
    time?.let {
        val splited: List<String> = it.split(":")
        text = splited[0]
    }
}

@BindingAdapter("cDTHour")
fun TextView.setCountDownTimerHour(time: String?) {
    time?.let {
        val splited: List<String> = it.split(":")
        text = splited[1]
    }
}

@BindingAdapter("cDTMinute")
fun TextView.setCountDownTimerMinute(time: String?) {
    time?.let {
        val splited: List<String> = it.split(":")
        text = splited[2]
    }
}

@BindingAdapter("cDTSecond")
fun TextView.setCountDownTimerSecond(time: String?) {
    time?.let {
        val splited: List<String> = it.split(":")
        text = splited[3]
    }
}

/**
 * Visible only for a positive value; null, 0 and negative values hide the layout.
 */
@BindingAdapter("showCountDownTimerLayout")
fun View.setCountDownTimerVisibility(time: Long?) {
    visibility = if (time != null && time > 0) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Visible only for a coming-soon episode whose countdown is above zero; a null countDownTimerValue
 * counts as 0.
 */
@BindingAdapter("showCountDownTimerLayout")
fun View.setCountDownTimerVisibility(obj: AppListRowModel.VideoDetailEpisode) {
    visibility = if (!obj.episodeModel.isComingSoon() || (obj.countDownTimerValue
            ?: 0) <= 0
    ) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

/**
 * Builds "minutes - territory/year - flags" from the parts that exist. A duration "h:m:s" gives
 * h*60+m minutes, so "01:35:20" becomes "95 دقیقه ". With fewer than three parts the minute count
 * stays 0, and non-numeric parts throw NumberFormatException. Coming-soon titles skip the
 * duration.
 */
@BindingAdapter("text")
fun TextView.setVideoInfo(video: Video.DetailModel.Local?) {
    video?.let {
        val info = mutableListOf<String>()
        val time = it.duration?.split(":")?.run {
            var minute = 0
            if (isNotEmpty() && size >= 3) minute = (get(0).toInt() * 60) + get(1).toInt()
            "${minute.toString()} دقیقه "
        }

        if (!it.isComingSoon) time?.let { timeIt -> info.add(timeIt) }
        if (it.videoDetailTerritoryYear.isNotEmpty())
            info.add(it.videoDetailTerritoryYear)
        if (it.videoDetailFlagsDescription.isNotEmpty())
            info.add(it.videoDetailFlagsDescription)

        text = info.joinToString(" - ") { item -> item }
        // Visibility is only ever set to GONE here, so a non-empty result leaves the current
        // visibility as it is.
        if (text.isNullOrEmpty()) visibility = View.GONE
    }
}

@BindingAdapter("text")
fun TextView.setVideoYearAndTerritories(video: Video.DetailModel.Local?) {
    video?.let {
        text = it.videoDetailTerritoryYear
    }
}

@BindingAdapter("image")
fun ImageView.loadUserFromUrl(url: String?) =
    BaseImageUtils.displayUserPhoto(this, url)

@BindingAdapter("userCellphone")
fun TextView.setUserCellphone(userModel: UserModel?) {
    text = userModel?.cellPhone
}

/**
 * A carrier subscription takes priority and shows its title. Otherwise the remaining days show,
 * for example "12 " followed by the user_remaining_time string. "0", empty and null hide the view,
 * as does a null user.
 */
@BindingAdapter("userRemainingTime")
fun TextView.setUserRemainingTime(userModel: UserModel?) {
    userModel?.let {
        if (it.hasCarrierSubscription()) {
            text = it.carrierSubscriptionTitleText
            visibility = View.VISIBLE
        } else {
            val remaining = it.subscriptionRemainingDay
            if (!remaining.isNullOrEmpty()) {
                if (remaining != "0") {
                    text = remaining + " " + TextUtils.getString(R.string.user_remaining_time)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            } else {
                visibility = View.GONE
            }
        }
    } ?: run {
        visibility = View.GONE
    }
}

@BindingAdapter("profileSubscriptionDescription")
fun TextView.setUserSubscriptionDescription(userModel: UserModel?) {
    userModel?.carrierSubscriptionMenuDescriptionText?.let {
        text = it
        visibility = View.VISIBLE
    } ?: run {
        visibility = View.GONE
    }
}

/**
 * Users with a subscription get the re-purchase label. Everyone else, including a null user, gets
 * the purchase label.
 */
@BindingAdapter("profilePromotionText")
fun Button.setProfilePromotionText(userModel: UserModel?) {
    text = context.resources.getText(
        if (userModel?.hasSubscription() == true)
            R.string.button_rePurchase_package else R.string.button_purchase_package
    )
}

@BindingAdapter("otpCodeLength")
fun OtpView.setOtpCodeLength(length: Int) = setItemCount(length)

/**
 * The hint is one "—" per slot, so a count of 4 gives "————".
 */
@BindingAdapter("otpCodeHint")
fun OtpView.setOtpCodeHint(count: Int) = setHint("—".repeat(count))

/**
 * A literal title wins over titleRes; with neither, the view is hidden.
 */
@BindingAdapter("sectionTitle")
fun TextView.setSectionTitle(optionGridHeader: AppListRowModel.Config.SectionList) {
    optionGridHeader.optionSectionModel.title?.let {
        text = it
        visibility = View.VISIBLE
    } ?: run {
        optionGridHeader.optionSectionModel.titleRes?.let {
            visibility = View.VISIBLE
            text = resources.getString(it)
        } ?: run {
            visibility = View.GONE
        }
    }
}

@BindingAdapter("sectionTitle")
fun TextView.setSeasonTitle(seasonHeader: AppListRowModel.SeasonListHeader) {
    text = seasonHeader.seasonModel.title
}

/**
 * A null info or message keeps the previous text.
 */
@BindingAdapter("ispMessage")
fun TextView.setIspMessage(ispInfo: IspInfo?) {
    ispInfo?.message?.let {
        text = it
    }
}


@BindingAdapter("ispSrc")
fun ImageView.setIspImage(ispInfo: IspInfo?) = BaseImageUtils.displayImage(
    this,
    ispInfo?.logoUrl,
    null
)

/**
 * The ExclusiveModel and VitrineModel badge adapters read the item's content through bottomBadge
 * and topBadge, the same way the VideoContent ones do.
 */
@BindingAdapter("showComingSoon")
fun ImageView.showComingSoon(item: ExclusiveModel?) =
    showFlag(item?.content?.bottomBadge() == "coming_soon")

@BindingAdapter("showInProductionBadge")
fun ImageView.showInProductionBadge(item: ExclusiveModel?) =
    showFlag(item?.content?.topBadge() == "in_production")

@BindingAdapter("showCinemaOnlineBadge")
fun ImageView.showCinemaOnlineBadge(item: ExclusiveModel?) =
    showFlag(item?.content?.topBadge() == "cinema_online")

@BindingAdapter("showAudioBookBadge")
fun ImageView.showAudioBookBadge(item: ExclusiveModel?) =
    showFlag(item?.content?.topBadge() == "audio_book")

@BindingAdapter("showExclusiveDubbedVideo")
fun ImageView.showExclusiveDubbedVideo(item: ExclusiveModel?) =
    showFlag(item?.content?.topBadge() == "exclusive_dub")

@BindingAdapter("showComingSoon")
fun ImageView.showComingSoon(item: VitrineModel?) =
    showFlag(item?.content?.bottomBadge() == "coming_soon")

@BindingAdapter("showFreeVideo")
fun ImageView.showFreeVideo(item: VitrineModel?) =
    showFlag(item?.content?.bottomBadge() == "traffic_free")

@BindingAdapter("showFreeVideo")
fun ImageView.showFreeVideo(item: ExclusiveModel?) =
    showFlag(item?.content?.bottomBadge() == "traffic_free")

@BindingAdapter("showNewVideo")
fun ImageView.showNewVideo(item: VitrineModel?) =
    showFlag(item?.content?.bottomBadge() == "latest")

@BindingAdapter("showNewVideo")
fun ImageView.showNewVideo(item: ExclusiveModel?) =
    showFlag(item?.content?.bottomBadge() == "latest")

@BindingAdapter("showExclusiveDubbedVideo")
fun ImageView.showExclusiveDubbedVideo(item: VitrineModel?) =
    showFlag(item?.content?.topBadge() == "exclusive_dub")

@BindingAdapter("showAudioBookBadge")
fun ImageView.showAudioBookBadge(item: VitrineModel?) =
    showFlag(item?.content?.topBadge() == "audio_book")

@BindingAdapter("showInProductionBadge")
fun ImageView.showInProductionBadge(item: VitrineModel?) =
    showFlag(item?.content?.topBadge() == "in_production")

@BindingAdapter("showCinemaOnlineBadge")
fun ImageView.showCinemaOnlineBadge(item: VitrineModel?) =
    showFlag(item?.content?.topBadge() == "cinema_online")

@BindingAdapter("text")
fun TextView.setDeviceIp(activeSessionsDataItem: AppListRowModel.ActiveSessions?) {
    text = activeSessionsDataItem?.sessionModel?.ipAddress
}

/**
 * A null item leaves the text unchanged; unlike setDeviceIp, it doesn't clear it.
 */
@BindingAdapter("text")
fun TextView.setPlatformName(activeSessionsDataItem: AppListRowModel.ActiveSessions?) {
    activeSessionsDataItem?.let {
        text = it.sessionModel.deviceModel.brand
    }
}

@BindingAdapter("ticketCdTHour")
fun TextView.setTicketCountDownTimerHour(time: String?) {
    time?.let {
        // "-1" leaves the current text untouched. Any other value is "days:hours:minutes:seconds";
        // the ticket's row has no day field, so this shows the hours left in all (days * 24 + hours).
        if (it != "-1") {
            val splited: List<String> = it.split(":")
            text = String.format("%02d", splited[0].toInt() * 24 + splited[1].toInt())
        }
    }
}

/**
 * Minutes and seconds come from indices 2 and 3 of the same string the hour adapter reads. "-1"
 * again leaves the text alone.
 */
@BindingAdapter("ticketCdTMinute")
fun TextView.setTicketCountDownTimerMinute(time: String?) {
    time?.let {
        if (it != "-1") {
            val splited: List<String> = it.split(":")
            text = splited[2]
        }
    }
}

@BindingAdapter("ticketCdTSecond")
fun TextView.setTicketCountDownTimerSecond(time: String?) {
    time?.let {
        if (it != "-1") {
            val splited: List<String> = it.split(":")
            text = splited[3]
        }
    }
}

/**
 * Any non-empty string shows the layout, including the "-1" that the ticket countdown adapters
 * skip.
 */
@BindingAdapter("showTicketCountDownTimerLayout")
fun View.setTicketCountDownTimerVisibility(time: String?) {
    visibility =
        if (time != null && time.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
}

/**
 * Any non-zero state maps to true, such as 1 or -1; only 0 gives false.
 */
fun updateState(state: Int): Boolean = state != 0
