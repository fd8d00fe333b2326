package ir.belvivia.garvino.utils

import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.VideoContentAggregateModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.utils.AccountUtils
import ir.garvino.android.utils.CoreDataProviderUtils
import ir.garvino.android.utils.DateUtils
import ir.belvivia.garvino.MyApplication
import ir.belvivia.garvino.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Transforms [VideoContentAggregateModel] to the list of row items usable by view and
 * also returns the currently selected season (if it's available) and the episode rows of each season
 * for series page.
 */
suspend fun makeVideoOverviewItemsReady(
    video: VideoContentAggregateModel,
    selectedSeasonFromSeasonPicker: SeasonModel? = null,
    serverTime: String?,
    episodeMoreClicked: Boolean,
    commentsMoreClicked: Boolean
): Triple<ArrayList<AppListRowModel>, SeasonModel?, LinkedHashMap<SeasonModel, List<AppListRowModel>>> {
    val result = arrayListOf<AppListRowModel>()
    var selectedSeason: SeasonModel? = null
    var seasonPickerRow: AppListRowModel? = null
    val seasonRows: ArrayList<AppListRowModel> = arrayListOf()
    val seasons: LinkedHashMap<SeasonModel, List<AppListRowModel>> = LinkedHashMap()
    var castsListRow: AppListRowModel? = null
    var summeryHeaderRow: AppListRowModel? = null
    var summeryRow: AppListRowModel? = null
    var commentsHeaderRow: AppListRowModel? = null
    var moreCommentRow: AppListRowModel? = null
    var commentsList: List<AppListRowModel>? = arrayListOf()
    var relatedRow: AppListRowModel? = null
    var galleryRow: AppListRowModel? = null
    var addCommentRow: AppListRowModel? = null

    withContext(Dispatchers.Default) {
        video.series?.seasons?.forEach {
            it.formatTitle()
            // A season whose id matches the current video becomes the selected season, unless a
            // later season or episode matches afterwards.
            if(video.videoContent.id == it.id) {
                selectedSeason = it
            }
            val items = it.episodes.mapIndexed { index, episode ->
                if(video.videoContent.id == episode.id) {
                    // The season containing the currently playing episode is selected, so an
                    // episode page opens on its own season.
                    selectedSeason = it
                }
                // set episode type to distinct it in view
                episode.type = "episode"
                // set season number
                episode.seasonNumber = it.seasonNumber
                return@mapIndexed AppListRowModel.VideoDetailEpisode(
                    episode,
                    episode.id == video.videoContent.id,
                    countDownTimerValue = episode.comingSoon?.let {date ->
                        DateUtils.convertSimpleFormatToMilli(date)
                    } ?: 0L,
                    offsetTime = DataProviderUtils.calculateOffset(
                        serverDateTime = serverTime
                    )
                )
            }
            // LinkedHashMap keeps seasons in server order. Each season maps to all of its episode
            // rows, not the trimmed list.
            seasons[it] = items
        }
        // a season picked by the user wins; otherwise fall back to the first season
        if(selectedSeasonFromSeasonPicker != null && video.series?.seasons != null) {
            // A picked season only applies when the video actually has seasons. Otherwise
            // selection stays null and no picker is built.
            selectedSeason = selectedSeasonFromSeasonPicker
        }
        if(selectedSeason == null) {
            // If nothing matched and nothing was picked, the first season is used. It stays null
            // when there are no seasons.
            selectedSeason = video.series?.seasons?.firstOrNull()
        }
        selectedSeason?.let { season ->
            // only the episodes of the selected season are shown
            seasons[season]?.let {
                val seasonItem = ArrayList<AppListRowModel>()
                // Show only the first 12 episodes until load more is clicked
                if(!episodeMoreClicked && it.size > 12) {
                    // With more than 12 episodes and no load-more click, exactly 12 rows are
                    // shown: indices 0 to 10 are copied as they are, and index 11 becomes a new
                    // row below.
                    for(index in 0 until 11) {
                        seasonItem.add(it[index])
                    }
                    // The twelfth episode is rebuilt with isLoadMoreVisible and isLast set, so the
                    // original row kept in seasons is left unchanged. If the row is not a
                    // VideoDetailEpisode, it is dropped and only 11 rows are shown.
                    it[11].also {
                        if(it is AppListRowModel.VideoDetailEpisode) {
                            seasonItem.add(AppListRowModel.VideoDetailEpisode(
                                episodeModel = it.episodeModel,
                                isSelected = it.isSelected,
                                isFocused = it.isFocused,
                                index = it.index,
                                isLoadMoreVisible = true,
                                fastPlaying = it.fastPlaying,
                                isLast = true,
                                countDownTimerValue = it.countDownTimerValue,
                                seasons = it.seasons,
                                offsetTime = DataProviderUtils.calculateOffset(serverTime)
                            ))
                        }
                    }
                } else {
                    if(it.isNotEmpty()) {
                        // Mark the last episode
                        (it[it.size - 1] as? AppListRowModel.VideoDetailEpisode)?.apply {
                            // This sets isLast on the shared row object, so the row stored in
                            // seasons for this season is also flagged.
                            this.isLast = true
                        }
                        // The map values come from mapIndexed, which builds an ArrayList, so this
                        // cast holds for them.
                        seasonItem.addAll(it as MutableList<AppListRowModel>)
                    }
                }
                // Try to add "seasons" title to list
                AppListRowModel.VideoOverview.SeasonPicker(
                    selectedSeason = selectedSeason!!,
                    seasonsCount = video.series?.seasons?.size ?: 0,
                    numberColumns = 1,
                ).also {
                    seasonPickerRow = it
                }
                seasonRows.addAll(seasonItem)
            }
        }
        val summery = video.videoContent.summery
        // An empty summary adds neither the header nor the body row.
        if(summery != null && summery.isNotEmpty()) {
            val title = MyApplication.application.getString(R.string.title_videos_summary)
            val header = AppListRowModel.Header.VideoSummary(title, 1)
            summeryHeaderRow = header
            val content = AppListRowModel.Summery.Video(summery, 1)
            summeryRow = content
        }
        val galleries = video.galleries
        if(galleries != null) {
            val mappedGalleries = galleries.mapIndexed { index, item ->  AppListRowModel.GalleryItem.List(
                itemModel = item,
                items = galleries,
                position = index,
                numberColumns = 1
            ) }
            // Every gallery item carries the full list plus its own position. An empty gallery
            // list still produces an empty Gallery row.
            galleryRow = AppListRowModel.Gallery(mappedGalleries, 1)
        }
        val similar = video.videoContent.similarVideosWidget
        if(similar != null) {
            // This unchecked cast assumes every widget item is a VideoContent.List. Other row
            // types would only fail later, when the items are read.
            val data = CoreDataProviderUtils.makeWidgetsItemsReady(similar) as List<AppListRowModel.VideoContent.List>
            relatedRow = AppListRowModel.WidgetCarousel.Regular(
                id = similar.id,
                widgetModel = similar,
                items = data,
                1,
            )
        }
        val casts = video.artists
        if(casts != null && casts.isNotEmpty()) {
            val mappedItems = casts.mapIndexed { _, item -> AppListRowModel.CastList(item, true, 1) }
            val title = MyApplication.application.getString(R.string.title_videos_artists)
            castsListRow = AppListRowModel.Casts(
                artists = mappedItems,
                title = title
            )
        }
        // always show comment header!
        AppListRowModel.Header.VideoComments(
            title = MyApplication.application.getString(R.string.title_videos_comments),
            1
        ).also {
            commentsHeaderRow = it
        }
        // the add comment row shows the user's avatar when logged in
        AccountUtils.getUserModel()?.avatarUrl.also {
            AppListRowModel.AddComment(
                avatarImageUrl = it
            ).also {
                addCommentRow = it
            }
        }
        val comments = video.comments
        if(comments != null && comments.isNotEmpty()) {
            val items = arrayListOf<AppListRowModel>()
            // Without a load-more click, only the first 5 of more than 5 comments are shown,
            // followed by a MoreComment row. With 5 or fewer, all are shown and no MoreComment row
            // is added.
            if(!commentsMoreClicked && comments.size > 5) {
                for(index in 0 until 5) {
                    items.add(AppListRowModel.CommentList(
                        commentModel = comments[index]
                    ))
                }
                moreCommentRow = AppListRowModel.MoreComment()
            } else {
                items.addAll(comments.mapIndexed { _, item -> AppListRowModel.CommentList(
                    commentModel = item
                ) })
            }
            commentsList = items
        }
        // Row order depends on the content type
        when (video.videoContent.type) {
            "series",
            "season_of_series" -> {
                seasonPickerRow?.let(result::add)
                if(seasonRows.isNotEmpty()) {
                    result.addAll(seasonRows)
                }
                summeryHeaderRow?.let(result::add)
                summeryRow?.let(result::add)
                galleryRow?.let(result::add)
                relatedRow?.let(result::add)
                castsListRow?.let(result::add)
                commentsHeaderRow?.let(result::add)
                addCommentRow?.let(result::add)
                commentsList?.let(result::addAll)
                moreCommentRow?.let(result::add)
            }
            "episode" -> {
                summeryHeaderRow?.let(result::add)
                summeryRow?.let(result::add)
                galleryRow?.let(result::add)
                // On episode pages, the season picker and episodes come after the summary and
                // gallery. On series pages they come first.
                seasonPickerRow?.let(result::add)
                if(seasonRows.isNotEmpty()) {
                    result.addAll(seasonRows)
                }
                relatedRow?.let(result::add)
                castsListRow?.let(result::add)
                commentsHeaderRow?.let(result::add)
                addCommentRow?.let(result::add)
                commentsList?.let(result::addAll)
                moreCommentRow?.let(result::add)
            }
            "single_video",
            "unspecified" -> {
                summeryHeaderRow?.let(result::add)
                summeryRow?.let(result::add)
                galleryRow?.let(result::add)
                relatedRow?.let(result::add)
                castsListRow?.let(result::add)
                commentsHeaderRow?.let(result::add)
                addCommentRow?.let(result::add)
                commentsList?.let(result::addAll)
                moreCommentRow?.let(result::add)
            }
            else -> {
            }
        }
    }
    return Triple(result, selectedSeason, seasons)
}
