/*
 * Turns server widget, category and video models into AppListRowModel rows for list screens, and
 * adjusts those rows afterwards. makeWidgetsItemsReady chooses a row type from the widget's
 * configuration subtype and drops items that lack the data their row needs. Live channel widgets
 * go through makeLiveChannelCarouselItems instead. Live rows use two calls in sequence:
 * collectLiveContentIds gathers ids, and applyLiveConditionalProps later writes flags into the
 * same rows in place, using the same row-type rules. Category screens split out livestream archive
 * widgets and merge their videos with the category's own. The object holds no state of its own.
 */
package ir.garvino.android.utils

import com.google.gson.JsonObject

import ir.garvino.android.data.Category
import ir.garvino.android.data.ConfigurationModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoFileModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.local.AppListRowModel
import ir.garvino.android.data.local.ClickedItem
import ir.garvino.android.data.local.EventInfoModel
import ir.garvino.android.data.local.LiveConditionalProps
import ir.garvino.android.data.local.WatermarkInfoModel
import ir.garvino.android.data.response.HlsFileInfoModel

import kotlinx.coroutines.coroutineScope

object CoreDataProviderUtils {

    /**
     * Runs the server-to-local conversion inside coroutineScope, so the call suspends until the
     * scope's work completes and any failure there is rethrown to the caller.
     */
    suspend fun makeVideoDetailReady(video: Video.DetailModel.Server): Video.DetailModel.Local {
        return coroutineScope {
            video.makeLocalModel()
        }
    }

    fun getPlaybackType(videoDetailModel: Video.DetailModel.Local?): String {
        // Online cinema is checked first, so a model that is both online cinema and live stream
        // reports "cinema_online"; a null model gives "None".
        return if (videoDetailModel != null && videoDetailModel.isOnlineCinema) {
            "cinema_online"
        } else if (videoDetailModel?.isLiveStream == true) {
            "live_stream"
        } else "None"
    }

    /**
     * A null list gives null, and null entries are dropped. isBookmarkList sets both isGrid and
     * isBookmark, and showDescription is always false. Territory is the first item title of the
     * first category typed "territory", and genres are all item titles of the first category typed
     * "genre". For example, categories [territory: A, B; genre: X, Y] give territory "A" and
     * genres [X, Y].
     */
    fun makeVideosRowsReady(
        videoList: List<Video.ListModel?>?,
        showType: Boolean = false,
        isCompact: Boolean = true,
        secondaryTitle: String? = null,
        actorNameGender: String? = null,
        isBookmarkList: Boolean = false
    ): List<AppListRowModel.VideoContent.List>? {
        return videoList?.filterNotNull()?.map {
            AppListRowModel.VideoContent.List(
                it,
                isCompact,
                showType,
                it.categoriesDataList?.find { model -> model.type == "territory" }?.items?.getOrNull(0)?.title,
                secondaryTitle,
                actorNameGender,
                it.categoriesDataList?.find { model -> model.type == "genre" }?.items?.map { it.title },
                showDescription = false,
                isGrid = isBookmarkList,
                isBookmark = isBookmarkList
            )
        }
    }

    /**
     * The videos a widget's items carry, in order; widgets that hold no videos give an empty list.
     */
    fun widgetVideos(widgetModel: WidgetModel): List<Video.ListModel?> =
        when (val configurationModel = widgetModel.configurationModel) {
            is ConfigurationModel.RegularCarouselConfigurationModel -> configurationModel.itemModels.map { it.content }
            is ConfigurationModel.ContinueWatchingCarouselConfigurationModel -> configurationModel.itemModels.map { it.content }
            is ConfigurationModel.WideSliderConfigurationModel -> configurationModel.itemModels.map { it.content }
            else -> emptyList()
        }

    /**
     * The when has no else branch, so any new configuration subtype needs a branch here. Poster
     * and live channel configurations throw IllegalStateException through error(), so callers must
     * send those widgets elsewhere. Only the main slider branch uses secondaryTitle and actorId.
     */
    fun makeWidgetsItemsReady(
        widgetModel: WidgetModel,
        secondaryTitle: String? = null,
        actorId: Long? = null
    ): List<AppListRowModel?> {

        return when (val configurationModel = widgetModel.configurationModel) {
            is ConfigurationModel.MainSliderConfigurationModel -> {
                // Null slider models are skipped, and every remaining model gets the same
                // secondaryTitle and actorId.
                configurationModel.models.filterNotNull().map {
                    AppListRowModel.SliderList(it, secondaryTitle, actorId)
                }
            }

            is ConfigurationModel.WideSliderConfigurationModel -> {
                // Items without content are skipped. Each row carries a click event built from the
                // video's id and title, plus the item's own navigation configuration.
                configurationModel.itemModels.mapNotNull {
                    it.content?.let { video ->
                        AppListRowModel.VideoContent.WideSlider(
                            video,
                            EventInfoModel.Click(
                                ClickedItem.WideSlider,
                                video.id,
                                video.title
                            ),
                            it.navigationConfiguration
                        )
                    }
                }.toMutableList()
            }

            is ConfigurationModel.PosterConfigurationModel -> {
                // Throws IllegalStateException, so this function must never be given a poster
                // widget.
                error("Poster configuration can not be handled here")
            }

            is ConfigurationModel.PromotedVideoConfigurationModel -> {
                // The title comes from the first tag and the description from the second. For
                // example, tags [T0, T1, T2] give title T0 and description T1, while a single tag
                // leaves description null. The age rate uses the same first-territory rule as the
                // other branches, and episodeCount is fixed at 1.
                configurationModel.itemModels.filterNotNull().map {
                    AppListRowModel.WidgetPromotedVideo(
                        widgetId = widgetModel.id,
                        widgetModel = widgetModel,
                        title = it.content?.tagsList?.getOrNull(0)?.title,
                        description = it.content?.tagsList?.getOrNull(1)?.title,
                        ageRate = it.content?.categoriesDataList?.find { videoData -> videoData.type == "territory" }?.items?.getOrNull(
                            0
                        )?.title,
                        videoModel = it,
                        episodeCount = 1
                    )
                }.toMutableList()
            }

            is ConfigurationModel.ArtistCarouselConfigurationModel -> {
                configurationModel.itemModels.mapNotNull {
                    it.content?.let { actorModel ->
                        AppListRowModel.ArtistList(
                            actorModel,
                            isCompact = false
                        )
                    }
                }.toMutableList()
            }
            is ConfigurationModel.RegularCarouselConfigurationModel -> {
                // A first pass builds every item's video: its content, or else a stub from
                // resolveContentId typed "short" or "single_video". This pass exists so the list
                // of short videos is known before any row is built. Items with neither content nor
                // a resolvable id are left out of both passes.
                val resolvedVideos = configurationModel.itemModels.mapNotNull { model ->
                    model.content ?: model.resolveContentId()?.let {
                        Video.ListModel.stub(it, if (model.isShortItem()) "short" else "single_video")
                    }
                }
                // For example, items [short a, video b, short c] give rows a and c shortsItems [a,
                // c], while row b gets an empty list.
                val shortVideos = resolvedVideos.filter { it.isShort }
                configurationModel.itemModels.mapNotNull { item ->
                    val video = item.content ?: item.resolveContentId()?.let { id ->
                        Video.ListModel.stub(id, if (item.isShortItem()) "short" else "single_video")
                    } ?: return@mapNotNull null
                    // showDescription is true only for widgets whose contentCategoryType is
                    // "live_stream". The live description and times come from the item, not from
                    // the video.
                    AppListRowModel.VideoContent.List(
                        video,
                        isCompact = false,
                        showVideoType = false,
                        territory = video.categoriesDataList?.find { model -> model.type == "territory" }?.items?.getOrNull(
                            0
                        )?.title,
                        genres = video.categoriesDataList?.find { model -> model.type == "genre" }?.items?.map { it.title },
                        showDescription = isLiveWidget(widgetModel),
                        liveDescription = item.liveDescription,
                        liveStartTime = item.liveStartTime,
                        liveEndTime = item.liveEndTime,
                        shortsItems = if (video.isShort) shortVideos else emptyList()
                    )
                }.toMutableList()
            }

            is ConfigurationModel.ContinueWatchingCarouselConfigurationModel -> {
                // Unlike the regular carousel, items without content are dropped and never
                // stubbed. Every row shows a delete button.
                configurationModel.itemModels.mapNotNull {
                    it.content?.let { videoModel ->
                        AppListRowModel.VideoContent.List(
                            videoModel,
                            isCompact = false,
                            showVideoType = false,
                            territory = videoModel.categoriesDataList?.find { model -> model.type == "territory" }?.items?.getOrNull(0)?.title,
                            genres = videoModel.categoriesDataList?.find { model -> model.type == "genre" }?.items?.map { genre -> genre.title },
                            showDescription = isLiveWidget(widgetModel),
                            liveDescription = it.liveDescription,
                            liveStartTime = it.liveStartTime,
                            liveEndTime = it.liveEndTime,
                            showDeleteButton = true
                        )
                    }
                }.toMutableList()
            }

            is ConfigurationModel.CategoryCarouselConfigurationModel -> {
                // Items here may themselves be null, and both null items and items with null
                // content are skipped.
                configurationModel.itemModels.mapNotNull {
                    it?.content?.let { categoryModel ->
                        AppListRowModel.CategoryList(
                            categoryModel,
                            isCompact = false
                        )
                    }
                }.toMutableList()
            }

            is ConfigurationModel.TagsCarouselConfigurationModel -> {
                // Rows are built from the item's tag rather than its content, and null items or
                // tags are skipped.
                configurationModel.itemModels.mapNotNull {
                    it?.tag?.let { model ->
                        AppListRowModel.TagList(
                            model
                        )
                    }
                }.toMutableList()
            }

            is ConfigurationModel.FranchiseCarouselConfigurationModel -> {
                configurationModel.itemModels.mapNotNull {
                    // An item is kept if it has content, an image, or a navigation type that is
                    // not blank, "none" or "content". For example, an item with no content and no
                    // image is dropped when its navigation type is null or "content".
                    if (it.content != null || it.imagePath != null || it.navigationConfiguration?.type.run { !isNullOrBlank() && this != "none" && this != "content" }) {
                        AppListRowModel.FranchiseList(it, isCompact = false)
                    } else null
                }.toMutableList()
            }

            is ConfigurationModel.ExclusiveCarouselConfigurationModel -> {
                configurationModel.itemModels.mapNotNull {
                    // An item without content is still kept if it has a poster or logo image. In
                    // that case territory and genres are null.
                    if (it.content != null || it.posterImage != null  || it.logoImage != null) {
                        val video = it.content
                        AppListRowModel.ExclusiveList(
                            exclusiveModel = it,
                            isCompact = false,
                            territory = video?.categoriesDataList?.find { model -> model.type == "territory" }?.items?.getOrNull(0)?.title,
                            genres = video?.categoriesDataList?.find { model -> model.type == "genre" }?.items?.map { genre -> genre.title }
                        )
                    } else null
                }.toMutableList()
            }

            is ConfigurationModel.VitrineCarouselConfigurationModel -> {
                configurationModel.itemModels.mapNotNull {
                    // An item without content is still kept if it has a cover image. In that case
                    // territory and genres are null.
                    if (it.content != null || it.coverImage != null) {
                        val video = it.content
                        AppListRowModel.VitrineList(
                            vitrineModel = it,
                            isCompact = false,
                            territory = video?.categoriesDataList?.find { model -> model.type == "territory" }?.items?.getOrNull(0)?.title,
                            genres = video?.categoriesDataList?.find { model -> model.type == "genre" }?.items?.map { genre -> genre.title }
                        )
                    } else null
                }.toMutableList()
            }
            is ConfigurationModel.LiveChannelConfigurationModel -> {
                // Throws IllegalStateException; rows for these widgets come from
                // makeLiveChannelCarouselItems.
                error("Live channel widgets must be mapped via makeLiveChannel helpers")
            }

            is ConfigurationModel.TeaserVideoConfigurationModel -> {
                configurationModel.itemModels.mapNotNull {
                    // Items without a file are skipped. The poster falls back to the file's own
                    // posterImage when the item has none.
                    val videoFile = it.file ?: return@mapNotNull null
                    AppListRowModel.TeaserVideoList(
                        posterUrl = it.poster ?: videoFile.posterImage,
                        file = videoFile,
                    )
                }.toMutableList()
            }
        }
    }

    /**
     * Returns the first row of the first widget typed "teaser_video". It gives null when there is
     * no such widget or the widget yields no rows. The cast expects that widget to carry a teaser
     * video configuration.
     */
    fun extractFirstTeaserVideo(widgets: List<WidgetModel>?): AppListRowModel.TeaserVideoList? {
        val teaserWidget = widgets?.firstOrNull { it.type == "teaser_video" } ?: return null
        return (makeWidgetsItemsReady(teaserWidget) as? List<AppListRowModel.TeaserVideoList>)
            ?.firstOrNull()
    }

    fun makeLiveChannelCarouselItems(widgetModel: WidgetModel): List<AppListRowModel?> {
        // The cast throws ClassCastException for any other configuration, so callers must check
        // the widget type first. Items without a conductor, or whose conductor has no video, are
        // dropped.
        val config = widgetModel.configurationModel as ConfigurationModel.LiveChannelConfigurationModel
        return config.itemModels.filterNotNull().mapNotNull { item ->
            val conductor = item.conductor ?: return@mapNotNull null
            val video = conductor.videoContent ?: return@mapNotNull null
            // The description is shown only when conductor.isLive is exactly true, and a null
            // value counts as not live. The live text and times come from the conductor.
            AppListRowModel.VideoContent.List(
                video,
                isCompact = false,
                showVideoType = false,
                territory = video.categoriesDataList?.find { it.type == "territory" }?.items?.getOrNull(0)?.title,
                genres = video.categoriesDataList?.find { it.type == "genre" }?.items?.map { it.title },
                showDescription = conductor.isLive == true,
                liveDescription = conductor.title,
                liveStartTime = conductor.startStreamTime,
                liveEndTime = conductor.endStreamTime,
                channelId = item.channelId,
                playbackUrl = getLiveChannelWidgetPlaybackUrl(video),
                isLiveChannelWidget = true
            )
        }
    }

    /**
     * Collects the ids that applyLiveConditionalProps can later update, in row order; ids may be
     * null or repeated. Every item of a live stream carousel counts. Promoted carousels count only
     * when the widget type is "live_channel", and list rows only when they are live related.
     */
    fun collectLiveContentIds(rows: List<AppListRowModel?>): List<String?> {
        val ids = mutableListOf<String?>()
        rows.forEach { row ->
            when (row) {
                is AppListRowModel.WidgetCarousel.LiveStream -> row.items.forEach { ids.add(it.id) }
                is AppListRowModel.WidgetCarousel.Promoted -> {
                    if (row.appWidgetModel.type == "live_channel") {
                        row.items.forEach { ids.add(it.id) }
                    }
                }
                is AppListRowModel.WidgetCarousel.PromotedVideos -> {
                    if (row.appWidgetModel.type == "live_channel") {
                        row.items.forEach { ids.add(it.id) }
                    }
                }
                is AppListRowModel.VideoContent.List -> {
                    if (row.isLiveRelatedContent()) ids.add(row.id)
                }
                else -> {}
            }
        }
        return ids
    }

    /**
     * Changes the given rows in place and returns nothing. Ids missing from the map leave their
     * rows untouched. Live stream items and live-related list rows get both the flag and its
     * description copied onto their video. Promoted items of "live_channel" widgets only get
     * nowPlaying, which is set true when conditionalFlag contains "playable".
     */
    fun applyLiveConditionalProps(rows: List<AppListRowModel?>, conditionalPropsById: Map<String, LiveConditionalProps>) {
        rows.forEach { row ->
            when (row) {
                is AppListRowModel.WidgetCarousel.LiveStream -> {
                    row.items.forEach { item ->
                        conditionalPropsById[item.id]?.let { props ->
                            item.video.conditionalFlag = props.conditionalFlag
                            item.video.conditionalFlagDescription = props.conditionalFlagDescription
                        }
                    }
                }
                is AppListRowModel.WidgetCarousel.Promoted -> {
                    if (row.appWidgetModel.type == "live_channel") {
                        row.items.forEach { item ->
                            conditionalPropsById[item.id]?.let { props ->
                                item.nowPlaying = props.conditionalFlag.contains("playable")
                            }
                        }
                    }
                }
                is AppListRowModel.WidgetCarousel.PromotedVideos -> {
                    if (row.appWidgetModel.type == "live_channel") {
                        row.items.forEach { item ->
                            conditionalPropsById[item.id]?.let { props ->
                                item.nowPlaying = props.conditionalFlag.contains("playable")
                            }
                        }
                    }
                }
                is AppListRowModel.VideoContent.List -> {
                    if (row.isLiveRelatedContent()) {
                        conditionalPropsById[row.id]?.let { props ->
                            row.video.conditionalFlag = props.conditionalFlag
                            row.video.conditionalFlagDescription = props.conditionalFlagDescription
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun isLiveWidget(widgetModel: WidgetModel): Boolean {
        return widgetModel.contentCategoryType == "live_stream"
    }

    /**
     * The order of checks matters. A livestream-archive widget is rejected even if it is typed
     * "live_channel" or has a live category. Otherwise a live channel widget always qualifies. Any
     * other widget needs a "live_stream" category, a regular carousel configuration and at least
     * one item with a live description.
     */
    fun isLiveStreamCarouselWidget(widgetModel: WidgetModel): Boolean {
        if (widgetModel.specificType == "livestream-archive") return false
        if (widgetModel.type == "live_channel") return true
        if (!isLiveWidget(widgetModel)) return false
        val config = widgetModel.configurationModel as? ConfigurationModel.RegularCarouselConfigurationModel
            ?: return false
        return config.itemModels.any { it.liveDescription != null }
    }

    fun makeCategoryDetailVideosRows(
        category: Category.DetailModel,
        widgetIndex: Int
    ): List<AppListRowModel?>? {
        // Live categories become a single carousel row, or null when the carousel cannot be built.
        // Other categories become plain compact video rows.
        return if (Category.SpecialTypes.isLive(category.specialType)) {
            makeCategoryVideosCarouselRow(category, category.videos, widgetIndex)?.let { listOf(it) }
        } else {
            makeVideosRowsReady(category.videos)
        }
    }

    /**
     * Returns null when videos is null or empty, or when no rows result. The carousel wraps a
     * synthetic widget with id "<categoryId>-category-videos" and empty item models, because its
     * rows are passed in directly. Its position is widgetIndex.
     */
    fun makeCategoryVideosCarouselRow(
        category: Category.DetailModel,
        videos: List<Video.ListModel>?,
        widgetIndex: Int
    ): AppListRowModel.WidgetCarousel.Regular? {
        if (videos.isNullOrEmpty()) return null
        val rows = makeVideosRowsReady(
            videoList = videos,
            showType = false,
            isCompact = false,
            secondaryTitle = category.title
        )?.filterIsInstance<AppListRowModel.VideoContent.List>()
        if (rows.isNullOrEmpty()) return null
        val widgetModel = WidgetModel(
            id = "${category.id}-category-videos",
            type = "regular_carousel",
            displayTitle = "",
            null,
            JsonObject()
        )
        widgetModel.configurationModel = ConfigurationModel.RegularCarouselConfigurationModel(
            arrayListOf(),
            null,
            null
        )
        return AppListRowModel.WidgetCarousel.Regular(
            id = widgetModel.id,
            appWidgetModel = widgetModel,
            items = rows,
            position = widgetIndex
        )
    }

    fun addPreviousItems(
        list: List<Any?>?,
        currentList: MutableList<*>?
    ) {
        // A null list or null currentList leaves everything unchanged. The previous page is
        // inserted at the front, so its trailing loading row lands at index list.size - 1. For
        // example, list [a, b, LoadMore] and current [c] become [a, b, LoadMore, c], and removing
        // index 2 gives [a, b, c].
        list?.let {
            (currentList as MutableList<Any?>?)?.addAll(0, list)
            // Drop the loading row carried over from the previous page
            if (hasLoadingRow(list)) currentList?.removeAt(list.size - 1)
        }
    }

    /**
     * Only the last element is checked, so an empty list gives false.
     */
    fun hasLoadingRow(list: List<Any?>): Boolean {
        return when (list.lastOrNull()) {
            is AppListRowModel.LoadMore, is AppListRowModel.WidgetCarousel.LoadMore -> true
            else -> false
        }
    }

    suspend fun makeWatermarkInfoReady(
        hlsFileInfoModel: HlsFileInfoModel?
    ): WatermarkInfoModel.Local? {
        // Gives null when the model or its watermark image is null. Otherwise the raw position is
        // converted by CoreMediaUtils.getWaterMarkPosition.
        return coroutineScope {
            hlsFileInfoModel?.waterMarkImage?.let {
                WatermarkInfoModel.Local(
                    it,
                    CoreMediaUtils.getWaterMarkPosition(hlsFileInfoModel.waterMarkPosition)
                )
            }
        }
    }

    /**
     * Pairs with extractFirstTeaserVideo: the teaser is shown separately, so teaser widgets are
     * removed here. A null input gives null.
     */
    fun widgetsWithoutTeaserVideo(list: List<WidgetModel>?): List<WidgetModel>? {
        return list?.filter { it.type != "teaser_video" }
    }

    /**
     * Both the type and the specific type must match, so an archive-tagged widget of another type
     * is not treated as archive.
     */
    fun isLivestreamArchiveWidget(widgetModel: WidgetModel): Boolean {
        return widgetModel.type == "regular_carousel" &&
            widgetModel.specificType == "livestream-archive"
    }

    /** Returns the remaining widgets first and the livestream archive widgets second. */
    fun partitionLivestreamArchiveWidgets(list: List<WidgetModel>?): Pair<List<WidgetModel>, List<WidgetModel>> {
        // Null or empty input gives two empty lists. Each widget goes to exactly one side, and the
        // input order is kept within each side.
        if (list.isNullOrEmpty()) return emptyList<WidgetModel>() to emptyList()
        val archiveWidgets = mutableListOf<WidgetModel>()
        val remainingWidgets = mutableListOf<WidgetModel>()
        list.forEach { widget ->
            if (isLivestreamArchiveWidget(widget)) archiveWidgets.add(widget) else remainingWidgets.add(widget)
        }
        return remainingWidgets to archiveWidgets
    }

    /**
     * Archive widget videos come first and the category's own videos follow. distinctBy keeps the
     * first occurrence, so an archive copy wins over a category copy. For example, archive [1, 2]
     * plus category [2, 3] gives [1, 2, 3], with 2 taken from the archive. Returns null when
     * nothing is combined.
     */
    fun makeLiveCategoryGridVideoRows(
        archiveWidgets: List<WidgetModel>,
        category: Category.DetailModel
    ): List<AppListRowModel.VideoContent.List>? {
        val combinedVideos = mutableListOf<Video.ListModel>()
        archiveWidgets.forEach { widget ->
            val rows = makeWidgetsItemsReady(widget) as List<AppListRowModel.VideoContent.List>
            combinedVideos.addAll(rows.map { it.video })
        }
        category.videos?.let { combinedVideos.addAll(it) }
        if (combinedVideos.isEmpty()) return null
        val uniqueVideos = combinedVideos.distinctBy { it.id }
        return makeVideosRowsReady(
            videoList = uniqueVideos,
            showType = false,
            isCompact = true,
            secondaryTitle = category.title
        )
    }

    /**
     * Only the first HLS entry and the first MP4 entry are considered, with HLS preferred. A blank
     * URL counts as missing. For example, a blank first HLS URL and an MP4 URL "m" give "m". A
     * file without filesInfo gives null.
     */
    fun getTeaserPlaybackUrl(file: VideoFileModel): String? {
        val filesInfo = file.filesInfo ?: return null
        return filesInfo.hlsVersions?.firstOrNull()?.url?.takeIf { it.isNotBlank() }
            ?: filesInfo.mp4Versions?.firstOrNull()?.url?.takeIf { it.isNotBlank() }
    }

    /**
     * Searches primary files, then teaser files, then trailer files. The first file that yields a
     * URL wins. The return inside forEach leaves this whole function, because forEach is inline.
     */
    fun getLiveChannelWidgetPlaybackUrl(video: Video.ListModel): String? {
        val files = video.videoFiles ?: return null
        files.primaryFiles?.forEach { file ->
            getTeaserPlaybackUrl(file)?.let { return it }
        }
        files.teaserFiles?.forEach { file ->
            getTeaserPlaybackUrl(file)?.let { return it }
        }
        files.trailerFiles?.forEach { file ->
            getTeaserPlaybackUrl(file)?.let { return it }
        }
        return null
    }

    /**
     * Drops carousels and sliders that have no items. Null rows and all other row types are kept,
     * and the result is a new mutable list.
     */
    fun filterEmptyWidgetRows(rows: List<AppListRowModel?>): MutableList<AppListRowModel?> {
        return rows.filter { row ->
            when (row) {
                is AppListRowModel.WidgetCarousel -> row.items.isNotEmpty()
                is AppListRowModel.WidgetSlider -> row.items.isNotEmpty()
                else -> true
            }
        }.toMutableList()
    }
}
