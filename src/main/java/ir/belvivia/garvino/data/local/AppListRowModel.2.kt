package ir.belvivia.garvino.data.local

import dev.elsazo.android.data.ElsazoListRowModel
import ir.belvivia.garvino.data.LandscapePosterModel
import ir.belvivia.garvino.data.NavigationConfigurationModel
import ir.belvivia.garvino.data.Tag
import ir.belvivia.garvino.data.Video
import ir.belvivia.garvino.data.WidgetModel

/**
 * Sealed row model for list adapters: every subtype sets a type from the companion constants, so
 * the view-type code can switch exhaustively over this hierarchy.
 */
sealed class AppListRowModel : ElsazoListRowModel() {
    companion object {
        /**
         * The type codes must stay distinct, since each one selects a row layout; paired grid and
         * horizontal codes differ by one, for example 60 and 61.
         */
        const val TYPE_SLIDER = 70
        const val TYPE_TAG = 100
        const val TYPE_WIDE_SLIDER = 90
        const val TYPE_PROFILE_CAROUSEL = 1003
        const val TYPE_CAROUSEL_FILMS = 40
        const val TYPE_FILM_LIST = 41
        const val TYPE_FULL_SERIES = 50
        const val TYPE_FULL_SERIES_LIST = 51
        const val TYPE_SEASON = 52
        const val TYPE_SEASON_LIST = 53
        const val TYPE_EPISODE = 54
        const val TYPE_EPISODE_LIST = 55
        const val TYPE_SINGLE_VIDEO = 60
        const val TYPE_SINGLE_VIDEO_LIST = 61
    }

    /**
     * Rows that open the video detail screen. Badge flags are read once from the video when the
     * row is built.
     */
    sealed class VideoContent : AppListRowModel() {
        abstract override val navigationConfiguration: NavigationConfigurationModel.WithModel.VideoDetail
        abstract val video: Video.ListModel
        abstract val isOnlineCinema: Boolean
        abstract val is4K: Boolean
        abstract val isHD: Boolean
        abstract val isNew: Boolean

        /**
         * spanSize defaults to 1, one grid cell. Any video type that is not listed in the switch
         * below falls back to the full-series codes, for example 50 horizontal or 51 in a grid.
         */
        data class List(
            override val video: Video.ListModel,
            val isGrid: Boolean,
            val isBookmark: Boolean,
            override val spanSize: Int = 1
        ) : VideoContent() {
            /**
             * Derived from the same video passed to the constructor, so navigation and id always
             * match that row's video.
             */
            override val navigationConfiguration = NavigationConfigurationModel.WithModel.VideoDetail(video)
            override val id: String = video.id
            // Row type depends on the video kind and on grid vs. horizontal layout
            override val type = when (video.type) {
                "single_video" ->
                    if (isGrid) TYPE_SINGLE_VIDEO_LIST else TYPE_SINGLE_VIDEO
                "season_of_series" ->
                    if (isGrid) TYPE_SEASON_LIST else TYPE_SEASON
                "episode" ->
                    if (isGrid) TYPE_EPISODE_LIST else TYPE_EPISODE
                "video_content_list" ->
                    if (isGrid) TYPE_FILM_LIST else TYPE_CAROUSEL_FILMS
                else -> if (isGrid) TYPE_FULL_SERIES_LIST else TYPE_FULL_SERIES
            }
            override val is4K: Boolean = video.is4K()
            override val isHD: Boolean = video.isHD()
            override val isNew: Boolean = video.isNew()
            override val isOnlineCinema: Boolean = video.isOnlineCinema()
        }

        /**
         * Wide slider rows always use TYPE_WIDE_SLIDER whatever the video type, and take their
         * click event from the caller.
         */
        data class WideSlider(
            override val video: Video.ListModel,
            override val clickEventInfoModel: EventInfoModel.Click,
        ) : VideoContent() {
            override val navigationConfiguration = NavigationConfigurationModel.WithModel.VideoDetail(video)
            override val type = TYPE_WIDE_SLIDER
            override val id: String = video.id
            override val is4K: Boolean = video.is4K()
            override val isHD: Boolean = video.isHD()
            override val isNew: Boolean = video.isNew()
            override val isOnlineCinema: Boolean = video.isOnlineCinema()
        }
    }

    data class SliderList(
        val landscapePosterModel: LandscapePosterModel
    ) : AppListRowModel() {
        /**
         * A missing title becomes an empty string, so the click event always carries non-null
         * text.
         */
        override val clickEventInfoModel = EventInfoModel.Click(
            item = ClickedItem.MainSliderItem,
            id = landscapePosterModel.id,
            text = landscapePosterModel.title ?: String()
        )
        override val type = TYPE_SLIDER
        override val id: String = landscapePosterModel.id
        /**
         * Navigation comes from the poster itself, so a slider item can lead to any destination,
         * not only a video.
         */
        override val navigationConfiguration = landscapePosterModel.navigationConfiguration
    }

    data class TagList(
        val tag: Tag.ListModel
    ) : AppListRowModel() {
        override val id: String = tag.id
        override val type = TYPE_TAG
        override val navigationConfiguration = NavigationConfigurationModel.WithModel.TagDetail(tag)
    }

    sealed class WidgetCarousel : AppListRowModel() {
        abstract val appWidgetModel: WidgetModel
        abstract val items: List<AppListRowModel>

        /**
         * Artist carousels take their id and span from the caller, and their navigation from the
         * widget configuration.
         */
        data class Artist(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<ArtistList>,
            override val spanSize: Int,
        ) : WidgetCarousel() {
            override val type: Int = TYPE_PROFILE_CAROUSEL
            override val navigationConfiguration =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }
    }

}
