/*
 * Turns the app's server models into rows for list screens. Each subclass wraps one model, or a
 * list of child rows for widget carousels and sliders, and derives from it a numeric type, a
 * string id and, for rows that can be opened, a navigation target. Types come from the Types
 * object, the companion constants or inline literals, and ids come from the model or from fixed
 * strings, many of them in Ids. Flags kept as vars in class bodies, such as nowPlaying, selected
 * and enable, sit outside the generated data-class equals, hashCode and copy, so a copy starts
 * them again from their initial values.
 */
package ir.garvino.android.data.local

import androidx.core.text.HtmlCompat
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.widget.data.MessageModel
import ir.garvino.android.data.Artist
import ir.garvino.android.data.Category
import ir.garvino.android.data.CinemaOnlineTicketModel
import ir.garvino.android.data.CityModel
import ir.garvino.android.data.CommentModel
import ir.garvino.android.data.ExclusiveModel
import ir.garvino.android.data.FranchiseModel
import ir.garvino.android.data.ImageModel
import ir.garvino.android.data.IspModel
import ir.garvino.android.data.JobModel
import ir.garvino.android.data.LandscapePosterModel
import ir.garvino.android.data.NavigationConfigurationModel
import ir.garvino.android.data.resolveEmbeddedVideoNavigation
import ir.garvino.android.data.PackageModel
import ir.garvino.android.data.Policy
import ir.garvino.android.data.PromotedVideoItemModel
import ir.garvino.android.data.ProvinceModel
import ir.garvino.android.data.SeasonModel
import ir.garvino.android.data.SubscriptionModel
import ir.garvino.android.data.SurveyGroupModel
import ir.garvino.android.data.SurveyItemModel
import ir.garvino.android.data.SurveyModel
import ir.garvino.android.data.Tag
import ir.garvino.android.data.TicketInfo
import ir.garvino.android.data.TicketModel
import ir.garvino.android.data.TransactionModel
import ir.garvino.android.data.TvChannelModel
import ir.garvino.android.data.Video
import ir.garvino.android.data.VideoFileModel
import ir.garvino.android.data.VideoGalleryItem
import ir.garvino.android.data.VitrineModel
import ir.garvino.android.data.WidgetModel
import ir.garvino.android.data.response.SessionModel
import ir.garvino.android.data.response.VideoArtistModel
import ir.garvino.android.data.response.VideoArtistCompactModel
import ir.garvino.android.data.response.VideoCastCompactModel
import ir.garvino.android.utils.ApplyDiscountCodeInterface
import java.util.Locale

/**
 * Sealed row model for the app's list adapters: every row has a type that selects its layout and
 * an id that tells rows apart, so the view-type code can switch exhaustively over this hierarchy.
 */
sealed class AppListRowModel : ElsazoListRowModel() {
    /**
     * Null unless a row overrides it; rows that can be opened take it from their model or from
     * their widget's configurationModel, and VideoContent narrows it to non-null.
     */
    open val navigationConfiguration: NavigationConfigurationModel? = null
    /**
     * Set only by SliderList, WidgetPoster and VideoContent.WideSlider; every other row leaves it
     * null.
     */
    open val clickEventInfoModel: EventInfoModel.Click? = null

    /**
     * Row types used by VideoContent, SliderList, TagList and the artist carousel, plus the
     * season, ISP, TV-channel and comment rows. Many repeat a value in Types: TYPE_SINGLE_VIDEO
     * and Types.MOVIE_LIST_ITEM are both 60, and TYPE_SLIDER and Types.LANDSCAPE_POSTER_ITEM are
     * both 70, so code that switches on type cannot tell such rows apart.
     */
    companion object {
        const val TYPE_SLIDER = 70
        const val TYPE_TAG = 100
        const val TYPE_WIDE_SLIDER = 90
        /**
         * 1003, the same value as Types.ARTIST_CAROUSEL_WIDGET, which adds 2 + 1 to 1000.
         */
        const val TYPE_PROFILE_CAROUSEL = 1003
        /**
         * Horizontal and grid variants come in pairs n and n + 1: 40/41, 50/51, 52/53, 54/55 and
         * 60/61; VideoContent.List picks one of each pair with isGrid.
         */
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

        /**
         * Also the value of Types.SEASON_HEADER; the episode row under it takes the next number,
         * 261, as Types.SEASON_EPISODE does.
         */
        const val ROW_TYPE_SEASON_LIST_HEADER = 260
        const val ROW_TYPE_SEASON_EPISODE = ROW_TYPE_SEASON_LIST_HEADER + 1
        const val ROW_TYPE_ISP = 230
        /**
         * Declared after ROW_TYPE_ISP, which it is built from; it evaluates to 231. Every type
         * here must stay distinct, since rows are told apart by it.
         */
        const val ROWS_TYPE_ISP_HEADER = ROW_TYPE_ISP + 1
        /**
         * This and the next constant match Types.TV_CHANNEL (240) and Types.VIDEO_COMMENT (130),
         * and ROW_TYPE_ISP above matches Types.ISP (230).
         */
        const val ROW_TYPE_TV_CHANNELS = 240
        const val ROW_TYPE_COMMENT_LIST = 130
        /**
         * Aliases for 60 and 54, which also equal TYPE_SINGLE_VIDEO and TYPE_EPISODE, so a Poster
         * row shares its type with a horizontal single-video row, and an Episode row shares its
         * type with a horizontal episode row.
         */
        const val ITEM_TYPE_HORIZONTAL = Types.MOVIE_LIST_ITEM
        const val ITEM_TYPE_EPISODE = Types.EPISODE_LIST_ITEM
    }

    /**
     * Rows that show a Video.ListModel. Each subclass reads the 4K, HD, new and online-cinema
     * flags from the video once, when the row is built, and narrows navigationConfiguration to
     * non-null, so every video row has a target.
     */
    sealed class VideoContent : AppListRowModel() {
        abstract override val navigationConfiguration: NavigationConfigurationModel
        abstract val video: Video.ListModel
        abstract val isOnlineCinema: Boolean
        abstract val is4K: Boolean
        abstract val isHD: Boolean
        abstract val isNew: Boolean

        /**
         * One video card for carousels and grids. Only video is required; the rest are display
         * options with defaults, and all of them, unlike the body properties below, take part in
         * equals and copy.
         */
        data class List(
            override val video: Video.ListModel,
            val isCompact: Boolean = true,
            val showVideoType: Boolean = false,
            val territory: String? = null,
            val secondaryTitle: String? = null,
            val actorNameGender: String? = null,
            val genres: kotlin.collections.List<String>? = null,
            val showDescription: Boolean = false,
            val liveDescription: String? = null,
            val liveStartTime: String? = null,
            val liveEndTime: String? = null,
            val shortsItems: kotlin.collections.List<Video.ListModel> = emptyList(),
            val showDeleteButton: Boolean = false,
            val channelId: String? = null,
            val playbackUrl: String? = null,
            val isLiveChannelWidget: Boolean = false,
            val isGrid: Boolean = false,
            val isBookmark: Boolean = false,
            override val spanSize: Int = 1
        ) : VideoContent() {
            // Live rows are built with showDescription set from the channel's live state, and
            // their schedule comes in as liveStartTime/liveEndTime.
            val isLive: Boolean get() = showDescription
            val startTime: String? get() = liveStartTime
            val endTime: String? get() = liveEndTime
            /**
             * A body var, so equals, hashCode and toString ignore it and copy() sets it back to
             * false; two rows that differ only in nowPlaying compare equal.
             */
            var nowPlaying: Boolean = false

            /**
             * Worked out from the video when the row is built; copy() with another video runs the
             * body again and recomputes it, along with id, type and the four flags.
             */
            override val navigationConfiguration = resolveEmbeddedVideoNavigation(video)
            /**
             * The video id, so two rows for the same video in one list share an id.
             */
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
            /**
             * Examples for the type above: video type "episode" gives 55 when isGrid is true and
             * 54 when false, and "video_content_list" gives 41 or 40; any value not listed falls
             * to the series pair, 51 or 50.
             */
            override val is4K: Boolean = video.is4K()
            override val isHD: Boolean = video.isHD()
            override val isNew: Boolean = video.isNew()
            override val isOnlineCinema: Boolean = video.isOnlineCinema()
        }

        /**
         * A wide-slider card. Unlike List, it always opens VideoDetail for its video and must be
         * given a click event; itemNavigationConfiguration is only stored, and it is not what
         * navigationConfiguration returns.
         */
        data class WideSlider(
            override val video: Video.ListModel,
            override val clickEventInfoModel: EventInfoModel.Click,
            val itemNavigationConfiguration: NavigationConfigurationModel.WithUrl? = null,
        ) : VideoContent() {
            override val navigationConfiguration = NavigationConfigurationModel.WithModel.VideoDetail(video)
            /**
             * 90, the same value as Types.WIDE_SLIDER_ITEM.
             */
            override val type = TYPE_WIDE_SLIDER
            override val id: String = video.id
            override val is4K: Boolean = video.is4K()
            override val isHD: Boolean = video.isHD()
            override val isNew: Boolean = video.isNew()
            override val isOnlineCinema: Boolean = video.isOnlineCinema()
        }
    }

    /**
     * One main-slider banner built from a LandscapePosterModel; secondaryTitle, actorId,
     * serverTime and offset are only stored here and play no part in type, id or navigation.
     */
    data class SliderList(
        val landscapePosterModel: LandscapePosterModel,
        val secondaryTitle: String? = null,
        val actorId: Long? = null,
        val serverTime: String? = null,
        val offset: Long? = null
    ) : AppListRowModel() {
        /**
         * The mobile image path when there is one, else imagePath; null only when both are null.
         */
        val banner: String? get() = landscapePosterModel.mobileImagePath ?: landscapePosterModel.imagePath
        /**
         * Names the event after the poster's title; a null title becomes an empty string, so the
         * event is never built with a null name.
         */
        override val clickEventInfoModel = EventInfoModel.Click(
            ClickedItem.MainSliderItem,
            landscapePosterModel.id,
            landscapePosterModel.title ?: String()
        )
        /**
         * 70, the same value as Types.LANDSCAPE_POSTER_ITEM.
         */
        override val type = TYPE_SLIDER
        override val id: String = landscapePosterModel.id
        override val navigationConfiguration = landscapePosterModel.navigationConfiguration
    }

    /**
     * One tag row. Its type, 100, equals Types.TAGS_LIST_ITEM, and opening it goes to TagDetail
     * for that tag.
     */
    data class TagList(
        val tag: Tag.ListModel
    ) : AppListRowModel() {
        override val id: String = tag.id
        override val type = TYPE_TAG
        override val navigationConfiguration = NavigationConfigurationModel.WithModel.TagDetail(tag)
    }

    /**
     * A strip built from one server widget: appWidgetModel holds the widget's settings, and items
     * holds its child rows, each a full row with its own type and id. Most kinds take
     * navigationConfiguration from appWidgetModel.configurationModel; Episodes, PromotedVideos and
     * LoadMore do not, so theirs stays null.
     */
    sealed class WidgetCarousel : AppListRowModel() {
        abstract val appWidgetModel: WidgetModel
        abstract val items: List<AppListRowModel>

        data class Artist(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<ArtistList>,
            override val spanSize: Int,
        ) : WidgetCarousel() {
            // 1003, equal to TYPE_PROFILE_CAROUSEL and Types.ARTIST_CAROUSEL_WIDGET.
            override val type: Int = TYPE_PROFILE_CAROUSEL
            override val navigationConfiguration =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }


        data class Promoted(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            /**
             * 1000, the base of the carousel widget types: Regular is 1001, Category 1002, Artist
             * 1003, Tag 1004 and Franchise 1005.
             */
            override val type: Int = AppListRowModel.Types.PROMOTED_CAROUSEL_WIDGET
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        /**
         * position defaults to 0 and, like the other constructor values, takes part in equals; it
         * does not change type or id.
         */
        data class Regular(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            val position: Int = 0,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.REGULAR_CAROUSEL_WIDGET
            /**
             * Nullable like Promoted, Tag and Franchise: a carousel without a "more" link has none.
             */
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Category(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<CategoryList>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.CATEGORY_CAROUSEL_WIDGET
            /**
             * Nullable, the same as Regular.
             */
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Tag(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<TagList>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.TAGS_CAROUSEL_WIDGET
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Franchise(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<FranchiseList>,
            override val spanSize: Int
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.FRANCHISE_CAROUSEL_WIDGET
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        /**
         * Continue-watching items are ordinary VideoContent.List rows; only the type, 1012, sets
         * this carousel apart.
         */
        data class ContinueWatching(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.CONTINUE_WATCHING_CAROUSEL_WIDGET
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Episodes(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoDetailEpisode>,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            /**
             * There is no navigationConfiguration override, so an episodes carousel keeps the base
             * null; its items are VideoDetailEpisode rows.
             */
            override val type: Int = AppListRowModel.Types.EPISODES_CAROUSEL_WIDGET
        }

        data class Exclusive(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<ExclusiveList>,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.EXCLUSIVE_CAROUSEL_WIDGET
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class LiveStream(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.LIVE_STREAM_CAROUSEL_WIDGET
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class PromotedVideos(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<WidgetPromotedVideo>,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            /**
             * 1301, which is PROMOTED_VIDEO_WIDGET + 1; like Episodes, it sets no navigation, so
             * the base null stays.
             */
            override val type: Int = AppListRowModel.Types.PROMOTED_VIDEOS_CAROUSEL_WIDGET
        }

        data class Vitrine(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VitrineList>,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            override val type: Int = AppListRowModel.Types.VITRINE_CAROUSEL_WIDGET
            override val navigationConfiguration: NavigationConfigurationModel.WithUrl? =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        /**
         * Placeholder carousel shown while a carousel's items are loading.
         */
        data class LoadMore(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val spanSize: Int = 1
        ) : WidgetCarousel() {
            /**
             * Always empty; only appWidgetModel, id and spanSize describe this row.
             */
            override val items: List<AppListRowModel> = emptyList()
            override val type: Int = AppListRowModel.Types.LOAD_MORE_CAROUSEL_WIDGET
        }
    }

    /**
     * The list's paging row. messageModel is a var and a constructor property, so changing it
     * changes equals and hashCode of the same instance. Type 1 and id "id_load_more" are fixed,
     * matching Types.LOAD_MORE and Ids.LOAD_MORE, so a list can tell only one such row apart.
     */
    data class LoadMore(var messageModel: MessageModel, override val spanSize: Int) : AppListRowModel() {
        override val type: Int
            get() = 1
        override val id: String
            get() = "id_load_more"
    }

    /**
     * Section headers. The subclasses set only title, so titleRes stays null unless a new subclass
     * overrides it.
     */
    sealed class Header : AppListRowModel() {
        open val title: CharSequence? = null
        open val titleRes: Int? = null
        abstract override val spanSize: Int

        /**
         * Type 2 equals Types.HEADER; the id equals Ids.HEADER_RELATED_VIDEOS, not
         * Ids.SIMILAR_VIDEOS.
         */
        data class SimilarVideos(override val title: String, override val spanSize: Int) : Header() {
            override val type: Int
                get() = 2
            override val id: String
                get() = "id_header_related_videos"
        }

        /**
         * The comments and summary headers share type 154, Types.OVERVIEW_HEADER, and differ only
         * by their fixed ids.
         */
        data class VideoComments(override val title: String, override val spanSize: Int) : Header() {
            override val type: Int
                get() = Types.OVERVIEW_HEADER
            override val id: String
                get() = "id_header_video_comments"
        }

        /**
         * The only header whose title may be null.
         */
        data class VideoSummary(override val title: String?, override val spanSize: Int) : Header() {
            override val type: Int
                get() = Types.OVERVIEW_HEADER
            override val id: String
                get() = "id_header_video_summary"
        }
    }

    /**
     * One package row; hideLabel and autoPayOnePrice are display options that take part in equals.
     */
    data class Package(
        val packageModel: PackageModel,
        val hideLabel: Boolean = false,
        val autoPayOnePrice: Boolean = false
    ) : AppListRowModel() {
        // Turned off while a purchase of this package is in progress.
        var enable: Boolean = true
        /**
         * True when any item's approach is "direct_debit". An empty list gives false from any, and
         * a null list gives null, which == true turns into false.
         */
        val isDirectDebit: Boolean get() = packageModel.items?.any { it.approach == "direct_debit" } == true
        /**
         * 220, the value of Types.PACKAGE. enable is a body var, so equals ignores it and copy()
         * sets it back to true.
         */
        override val type: Int
            get() = 220
        override val id: String
            get() = packageModel.id
    }

    /**
     * 221, the value of Types.PACKAGE_DESCRIPTION; the id matches Ids.PACKAGE_DESCRIPTION, so only
     * one such row per list can be told apart.
     */
    data class PackageDescription(val displayDescription: CharSequence?) : AppListRowModel() {
        override val type: Int
            get() = 221
        override val id: String
            get() = "id_package_description"
    }

    /**
     * One artist card; artistCompact is optional extra data and does not change type, id or
     * navigation.
     */
    data class ArtistList(
        val artist: Artist.ListModel,
        val isCompact: Boolean = true,
        val artistCompact: VideoArtistModel? = null,
        val isGrid: Boolean = false,
        override val spanSize: Int = 1,
    ) : AppListRowModel() {
        /**
         * 11 in grids, 10 otherwise.
         */
        override val type: Int
            get() = if (isGrid) Types.ARTIST_GRID_ITEM else Types.ARTIST_LIST_ITEM
        override val id: String
            get() = artist.id
        /**
         * Non-null here, so every artist row opens ArtistDetail for its artist.
         */
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.ArtistDetail(artist)
    }

    /**
     * One category card with type 21 in grids and 20 otherwise; it has no spanSize parameter, so
     * it keeps whatever the base class gives.
     */
    data class CategoryList(
        val category: Category.ListModel,
        val isCompact: Boolean = true,
        val isGrid: Boolean = false,
    ) : AppListRowModel() {
        override val type: Int
            get() = if (isGrid) Types.CATEGORY_GRID_ITEM else Types.CATEGORY_LIST_ITEM
        override val id: String
            get() = category.id
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.CategoryDetail(category)
    }

    /**
     * Genres use types 31 and 30 but open the same CategoryDetail target as categories.
     */
    data class GenreList(val genreModel: Category.ListModel, val isGrid: Boolean) :
        AppListRowModel() {
        override val type: Int
            get() = if (isGrid) Types.GENRE_GRID_ITEM else Types.GENRE_LIST_ITEM
        override val id: String
            get() = genreModel.id
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.CategoryDetail(genreModel)
    }

    data class FranchiseList(
        val data: FranchiseModel,
        val isCompact: Boolean = true,
        val isGrid: Boolean = false,
        override val spanSize: Int = 1,
    ) : AppListRowModel() {
        override val type: Int
            get() = if (isGrid) Types.FRANCHISE_GRID_ITEM else Types.FRANCHISE_LIST_ITEM
        override val id: String
            get() = data.id

        /**
         * The franchise's own target when set; else, if it has content, VideoDetail for that
         * content; null when it has neither.
         */
        override val navigationConfiguration: NavigationConfigurationModel? =
            data.navigationConfiguration ?: data.content?.let { NavigationConfigurationModel.WithModel.VideoDetail(it) }
    }

    /**
     * Slider widgets, built like WidgetCarousel from a widget model, child rows and the widget's
     * navigation.
     */
    sealed class WidgetSlider : AppListRowModel() {
        abstract val appWidgetModel: WidgetModel
        abstract val items: List<AppListRowModel>

        data class Main(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<SliderList>,
            override val spanSize: Int
        ) : WidgetSlider() {
            // 1100; the wide slider below takes 1101.
            override val type: Int = AppListRowModel.Types.MAIN_SLIDER_WIDGET
            override val navigationConfiguration =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }

        data class Wide(
            override val id: String,
            override val appWidgetModel: WidgetModel,
            override val items: List<VideoContent.List>,
            override val spanSize: Int
        ) : WidgetSlider() {
            override val type: Int = AppListRowModel.Types.WIDE_SLIDER_WIDGET
            override val navigationConfiguration =
                appWidgetModel.configurationModel.navigationConfigurationModel
        }
    }

    /**
     * One landscape poster widget; its type is 1200, and its id comes from the caller, not from
     * the poster.
     */
    data class WidgetPoster(
        override val id: String,
        val appWidgetModel: WidgetModel,
        val posterModel: LandscapePosterModel,
        override val spanSize: Int
    ) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.LANDSCAPE_POSTER_WIDGET
        /**
         * Reports the poster id with the fixed name "Not Provided" instead of a title.
         */
        override val clickEventInfoModel =
            EventInfoModel.Click(ClickedItem.Poster, posterModel.id, "Not Provided")
        override val navigationConfiguration = posterModel.navigationConfiguration
    }

    data class WidgetPromotedVideo(
        val widgetId: String,
        val widgetModel: WidgetModel,
        val title: String?,
        val description: String?,
        val ageRate: String?,
        val videoModel: PromotedVideoItemModel,
        val episodeCount: Int,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        /**
         * The promoted item's id, while widgetId stays a separate field, so two widgets showing
         * the same item give rows with the same id.
         */
        override val id: String = videoModel.id
        val data: PromotedVideoItemModel get() = videoModel
        override val type: Int = AppListRowModel.Types.PROMOTED_VIDEO_WIDGET
        /**
         * Navigation is built from the promoted item's content when it has one, else the item's
         * own navigation.
         */
        override val navigationConfiguration: NavigationConfigurationModel? =
            data.content?.let { NavigationConfigurationModel.WithModel.PromotedVideoDetails(it) }
                ?: data.navigationConfiguration

        // Set from the live conditional props of live-channel widgets.
        var nowPlaying: Boolean = false

        /**
         * Reads nowPlaying as it was set; as a body var, nowPlaying is ignored by equals and reset
         * to false by copy().
         */
        fun showsNowPlayingBadge(): Boolean = nowPlaying
    }

    /**
     * 120, which is Types.TICKETS_LIST_ITEM; the id is the ticket's.
     */
    data class Ticket(val item: TicketModel) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.TICKETS_LIST_ITEM
        override val id: String = item.id
    }

    /**
     * Type 60, shared with horizontal single-video VideoContent.List rows.
     */
    data class Poster(val item: MovieItem) : AppListRowModel() {
        override val type: Int get() = ITEM_TYPE_HORIZONTAL
        override val id: String get() = item.id
    }

    /**
     * Type 54, shared with horizontal episode rows; active takes part in equals, so toggling it
     * yields a row that compares unequal.
     */
    data class Episode(val item: EpisodeItem, val active: Boolean) : AppListRowModel() {
        override val type: Int get() = ITEM_TYPE_EPISODE
        override val id: String get() = item.id
    }

    /**
     * Worked example for the type: status "Active" or "ACTIVE" lowercases to "active" and gives
     * 140, and any other status gives 141. Locale.US keeps the lowercasing the same under every
     * device locale, such as Turkish, where "I" would not become "i".
     */
    data class Subscription(val item: SubscriptionModel) : AppListRowModel() {
        // Active subscriptions get their own row type
        override val type: Int =
            if (item.status.lowercase(Locale.US) == "active") 140 else 141
        override val id: String = item.id
    }

    /**
     * header is a var constructor property, so reassigning it changes equals; neither header nor
     * headerId affects type 170 or the id.
     */
    data class Transactions(
        val item: TransactionModel,
        var header: String,
        val headerId: Long
    ) : AppListRowModel() {
        override val type: Int get() = AppListRowModel.Types.TRANSACTIONS_LIST_ITEM
        override val id: String = item.id
    }

    /**
     * Gallery images as rows; both kinds take their id from the gallery item.
     */
    sealed class GalleryItem : AppListRowModel() {
        abstract val galleryItem: VideoGalleryItem

        /**
         * 211, one above the list item type 210.
         */
        data class Pager(override val galleryItem: VideoGalleryItem) :
            GalleryItem() {
            override val type: Int get() = AppListRowModel.Types.GALLERY_PAGER_ITEM
            override val id: String = galleryItem.id
        }

        data class List(
            override val galleryItem: VideoGalleryItem,
            val allGalleryItems: kotlin.collections.List<VideoGalleryItem>,
            val position: Int
        ) : GalleryItem() {
            /**
             * Carries this item's position and the whole list, not just this image; the position
             * is passed on as given, without a range check.
             */
            override val navigationConfiguration: NavigationConfigurationModel.GalleryImages =
                NavigationConfigurationModel.GalleryImages(position, allGalleryItems)

            override val type: Int get() = AppListRowModel.Types.GALLERY_LIST_ITEM
            override val id: String = galleryItem.id
        }
    }

    /**
     * Artist, Category and Tag share row type 200, so one layout renders all three, while Video
     * uses 152, CinemaOnline 285 and Survey 1505; each has a fixed id, so at most one row of each kind can be told apart in a list.
     */
    sealed class Summery : AppListRowModel() {
        /**
         * The summary text. Each subclass has a fixed id, matching Ids.ARTIST_SUMMARY,
         * Ids.CATEGORY_SUMMARY, Ids.TAG_SUMMERY or Ids.VIDEO_OVERVIEW_SUMMERY where one exists.
         */
        abstract val body: String

        data class Artist(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = AppListRowModel.Types.SUMMERY
            override val id: String = "id_artist_summary"
        }

        data class CinemaOnline(override val body: String, override val spanSize: Int) :
            Summery() {
            /**
             * 285, one below Types.CINEMA_ONLINE (286).
             */
            override val type: Int get() = 285
            override val id: String = "id_cinema_online_summary"
        }

        data class Survey(override val body: String, override val spanSize: Int) :
            Summery() {
            /**
             * 1505, one above Types.SURVEY_INFORMATION (1504).
             */
            override val type: Int get() = 1505
            override val id: String = "id_survey_summary"
        }

        data class Category(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = AppListRowModel.Types.SUMMERY
            override val id: String = "id_category_summary"
        }

        data class Tag(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = AppListRowModel.Types.SUMMERY
            override val id: String = "id_tag_summery"
        }

        data class Video(override val body: String, override val spanSize: Int) :
            Summery() {
            override val type: Int get() = AppListRowModel.Types.VIDEO_OVERVIEW_SUMMERY
            override val id: String = "id_video_overview_summery"
        }
    }

    sealed class VideoOverview : AppListRowModel() {
        data class Trailer(
            val fileModel: VideoFileModel,
            override val spanSize: Int
        ) : VideoOverview() {
            /**
             * Fixed id Ids.VIDEO_OVERVIEW_TRAILER and type 150, so one trailer row per list can be
             * told apart; opening it passes the file to NavigationConfigurationModel.Trailer.
             */
            override val id = "id_video_overview_trailer"
            override val type = AppListRowModel.Types.VIDEO_OVERVIEW_TRAILER
            public override val navigationConfiguration =
                NavigationConfigurationModel.Trailer(fileModel)
        }

        data class SeasonPicker(
            val seasonModel: SeasonModel,
            val totalSeasonsCount: Int,
            val isSelected: Boolean,
            override val spanSize: Int = 1
        ) : VideoOverview() {
            /**
             * The season id, so each season gets its own row; isSelected is in equals, so a row
             * with the selection moved compares unequal to the old one.
             */
            override val id = seasonModel.id
            override val type = AppListRowModel.Types.SEASON_PICKER
        }
    }

    /**
     * One episode in the video detail grid. isLast is a var constructor property, so setting it
     * changes equals and hashCode; countDownTimerValue and offsetTime are only stored here.
     */
    data class VideoDetailEpisode(
        val episodeModel: Video.ListModel,
        val isSelected: Boolean,
        val isFocused: Boolean = false,
        val index: Int = 0,
        val isLoadMoreVisible: Boolean = false,
        val fastPlaying: Boolean = false,
        var isLast: Boolean = false,
        val countDownTimerValue: Long = 0L,
        val seasons: List<SeasonModel>? = null,
        val offsetTime: Long = 0L
    ) :
        AppListRowModel() {
        // Difference between the device clock and the server's, for the coming-soon countdown.
        val offset: Long get() = offsetTime
        /**
         * Parsed from HTML once, in compact mode, when the row is built; fromHtml can leave
         * trailing line breaks after block tags, and trimEnd drops them. Null when the episode has
         * no summary.
         */
        val formattedSummery: CharSequence? = episodeModel.summery?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd()
        }
        override val id = episodeModel.id
        /**
         * 56, which is EPISODE_GRID_ITEM (55) + 1.
         */
        override val type = AppListRowModel.Types.EPISODE_DETAIL_GRID_ITEM
        public override val navigationConfiguration =
            NavigationConfigurationModel.WithModel.VideoDetail(episodeModel)
    }

    /**
     * Rows of the filter grid: category 22, genre 33, territory 180 and sort-by 190, each with a
     * title and a selected flag.
     */
    sealed class FilterGrid : AppListRowModel() {
        abstract var selected: Boolean

        abstract val title: String

        // Filter rows are compared by id only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A row of any other kind never matches, even with the same id string.
            if (other !is AppListRowModel.FilterGrid) return false
            return id == other.id
        }

        /**
         * Hashes the id alone, in step with the id-only comparison above.
         */
        override fun hashCode(): Int {
            return id.hashCode()
        }

        data class CategoryGridRow(
            val category: Category.DetailModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = category.title
            override val id = category.id
            override val type = AppListRowModel.Types.FILTER_CATEGORY_GRID_ROW
        }

        data class GenreGridRow(
            val genreModel: Category.DetailModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = genreModel.title
            override val id = genreModel.id
            override val type = AppListRowModel.Types.FILTER_GENRE_GRID_ROW
        }

        data class TerritoryGridRow(
            val territoryModel: Category.DetailModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = territoryModel.title
            override val id = territoryModel.id
            override val type = AppListRowModel.Types.FILTER_TERRITORY_GRID_ROW
        }

        data class SortByGridRow(
            val sortByModel: SortByModel,
            override var selected: Boolean
        ) : FilterGrid() {
            override val title = sortByModel.title
            override val id = sortByModel.id
            override val type = AppListRowModel.Types.FILTER_SORT_BY_GRID_ROW
        }
    }

    data class ActiveSessions(
        val sessionModel: SessionModel
    ) : AppListRowModel() {
        /**
         * Rows are keyed by the session's key; selected is a body var, so equals ignores it and
         * copy() resets it to false.
         */
        var selected: Boolean = false
        override val id = sessionModel.key
        override val type = AppListRowModel.Types.ACTIVE_SESSIONS
    }

    /**
     * Types 240 and 230 here, and 231 for the header below, are the same as Types.TV_CHANNEL,
     * Types.ISP and Types.ISP_HEADER.
     */
    data class TvChannelsList(val tvChannelModel: TvChannelModel) : AppListRowModel() {
        override val type = ROW_TYPE_TV_CHANNELS
        override val id = tvChannelModel.id
    }

    data class IspList(val ispModel: IspModel) : AppListRowModel() {
        override val type = ROW_TYPE_ISP
        override val id = ispModel.id
    }

    data class IspGridHeader(val ispHeaderModel: IspHeaderModel, override val spanSize: Int) :
        AppListRowModel() {
        override val type = ROWS_TYPE_ISP_HEADER
        override val id = ispHeaderModel.id
    }

    /**
     * 130, which is Types.VIDEO_COMMENT; AddComment (132) and MoreComment (131) sit next to it.
     */
    data class CommentList(val comment: CommentModel) : AppListRowModel() {
        override val type = ROW_TYPE_COMMENT_LIST
        override val id = comment.id
    }

    /**
     * Pickable text rows for cities, provinces and jobs. All share type 160, declared once here
     * and equal to Types.TEXT. checked is a var constructor property, so ticking a row changes its
     * equals.
     */
    sealed class SearchableText : AppListRowModel() {
        override val type = ROW_TYPE_SEARCHABLE_ROW
        abstract val text: String
        abstract var checked: Boolean

        data class City(val model: CityModel, override var checked: Boolean) : SearchableText() {
            override val id = model.id
            override val text = model.name
        }

        data class Province(val model: ProvinceModel, override var checked: Boolean) :
            SearchableText() {
            override val id = model.id
            override val text = model.name
        }

        /**
         * Jobs show their title as the text.
         */
        data class Job(val model: JobModel, override var checked: Boolean) : SearchableText() {
            override val id = model.id
            override val text = model.title
        }

        /**
         * A compile-time const, so its declaration below the type initializer does not matter.
         */
        companion object {
            const val ROW_TYPE_SEARCHABLE_ROW = 160
        }
    }

    /**
     * A season header holding its episode rows, keyed by the season id; isSelected is a body var,
     * so equals ignores it and copy() resets it to false.
     */
    data class SeasonListHeader(
        val seasonModel: SeasonModel,
        val episodes: List<SeasonEpisode>,
        override val spanSize: Int
    ) : AppListRowModel() {
        var isSelected: Boolean = false
        override val type = ROW_TYPE_SEASON_LIST_HEADER
        override val id = seasonModel.id
    }

    /**
     * 261, the number after the header's 260.
     */
    data class SeasonEpisode(val episodeModel: Video.ListModel, val isSelected: Boolean) :
        AppListRowModel() {
        override val type = ROW_TYPE_SEASON_EPISODE
        override val id = episodeModel.id
    }

    sealed class Config : AppListRowModel() {

        data class ConfigList(
            val configModel: ConfigModel,
            val selected: Boolean = false,
        ) : Config() {

            override val type: Int
                get() = AppListRowModel.Types.CONFIG

            override val id: String
                get() = configModel.id
        }

        data class SectionList(
            val optionSectionModel: OptionSectionModel,
            val items: List<OptionList>,
            override val spanSize: Int,
        ) : Config() {

            override val type: Int
                get() = AppListRowModel.Types.CONFIG_SECTION

            /**
             * The section title, or Ids.CONFIG_ONE_SECTION when it has none, so untitled sections
             * all share one id.
             */
            override val id: String
                get() = optionSectionModel.title ?: AppListRowModel.Ids.CONFIG_ONE_SECTION

        }

        data class OptionList(
            val optionItemModel: OptionItemModel,
            val configType: String,
            val textSize: Float,
        ) : Config() {

            override val type: Int
                get() = AppListRowModel.Types.CONFIG_OPTION

            /**
             * The title, or titleRes as a string when the title is null; for example, titleRes 42
             * gives the id "42".
             */
            override val id: String
                get() = optionItemModel.title ?: optionItemModel.titleRes.toString()

        }
    }

    /**
     * 132 with the fixed id Ids.ADD_COMMENT; avatarUrl takes part in equals.
     */
    data class AddComment(val avatarUrl: String?) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.ADD_COMMENT
        override val id: String = AppListRowModel.Ids.ADD_COMMENT
    }

    /**
     * A plain class, not a data class: it gets no generated equals or copy, so equality is
     * whatever it inherits, even though every instance has type 131 and the same id.
     */
    class MoreComment : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.MORE_COMMENT
        override val id: String = AppListRowModel.Ids.MORE_COMMENT
    }

    data class CastList(
        val artistCompact: VideoArtistCompactModel,
        val isGrid: Boolean = false,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        val artist: Artist.ListModel get() = artistCompact.artist
        /**
         * 2001 in grids and 2000 otherwise; the id and the navigation both come from the cast's
         * artist.
         */
        override val type: Int =
            if (isGrid) AppListRowModel.Types.CAST_GRID_ITEM else AppListRowModel.Types.CAST_LIST_ITEM
        override val id: String = artistCompact.artist.id
        override val navigationConfiguration: NavigationConfigurationModel =
            NavigationConfigurationModel.WithModel.ArtistDetail(artistCompact.artist)
    }

    /**
     * 155 with the fixed id Ids.VIDEO_OVERVIEW_CASTS, holding the cast rows as items.
     */
    data class Casts(
        val title: String?,
        val items: List<CastList>,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.CASTS
        override val id: String = AppListRowModel.Ids.VIDEO_OVERVIEW_CASTS
    }

    data class VideoCast(val cast: VideoCastCompactModel) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.VIDEO_CAST
        /**
         * Casts whose role is null, or whose roles are the same, share one id.
         */
        override val id: String = cast.role.orEmpty()
    }

    /**
     * 156 with the fixed id Ids.VIDEO_OVERVIEW_GALLERY; items are the GalleryItem.List rows.
     */
    data class Gallery(
        val items: List<GalleryItem.List>,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.GALLERY
        override val id: String = AppListRowModel.Ids.VIDEO_OVERVIEW_GALLERY
    }

    /**
     * A teaser's poster falls back to its file's poster when the widget item has none.
     */
    data class TeaserVideoList(
        val posterUrl: ImageModel?,
        val file: VideoFileModel,
        val isBookmark: Boolean = false,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        val poster: ImageModel? get() = posterUrl
        override val type: Int = AppListRowModel.Types.TEASER_VIDEO_ITEM
        /**
         * Keyed by the file, so two teasers of one file share an id; the type is 157.
         */
        override val id: String = file.id
    }

    data class ExclusiveList(
        val exclusiveModel: ExclusiveModel,
        val isCompact: Boolean = true,
        val territory: String? = null,
        val genres: List<String>? = null,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        val data: ExclusiveModel get() = exclusiveModel
        override val type: Int = AppListRowModel.Types.EXCLUSIVE_LIST_ITEM
        /**
         * The exclusive's own id; if that is null, its content's id; if both are null, an empty
         * id.
         */
        override val id: String = exclusiveModel.id ?: exclusiveModel.content?.id.orEmpty()
        /**
         * Own target first, else VideoDetail for the content, else null, in the same order as
         * FranchiseList.
         */
        override val navigationConfiguration: NavigationConfigurationModel? =
            exclusiveModel.navigationConfiguration
                ?: exclusiveModel.content?.let { NavigationConfigurationModel.WithModel.VideoDetail(it) }
    }

    data class VitrineList(
        val vitrineModel: VitrineModel,
        val isCompact: Boolean = true,
        val territory: String? = null,
        val genres: List<String>? = null,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        val data: VitrineModel get() = vitrineModel
        override val type: Int = AppListRowModel.Types.VITRINE_LIST_ITEM
        override val id: String = vitrineModel.id
        /**
         * Same order as ExclusiveList: the vitrine's own target, then VideoDetail for its content,
         * then null.
         */
        override val navigationConfiguration: NavigationConfigurationModel? =
            vitrineModel.navigationConfiguration
                ?: vitrineModel.content?.let { NavigationConfigurationModel.WithModel.VideoDetail(it) }
    }

    /**
     * State of the play/buy button of a cinema-online row.
     */
    data class CinemaOnlineButtonMode(
        val text: String,
        val hasTicket: Boolean,
        val isEnable: Boolean
    ) {
        val enable: Boolean get() = isEnable
        /**
         * False only for empty text; hasTicket and isEnable play no part.
         */
        val showButton: Boolean get() = text.isNotEmpty()
    }

    /**
     * A cinema-online entry with type 286. Its id comes from the caller, and the getters below are
     * aliases of constructor values.
     */
    data class CinemaOnlineModel(
        override val id: String,
        val fileId: String,
        val title: String,
        val director: String?,
        val wideImage: ImageModel?,
        val ticketInfo: TicketInfo?,
        val video: Video.DetailModel.Local,
        val buttonMode: CinemaOnlineButtonMode
    ) : AppListRowModel() {
        val contentId: String get() = id
        val videoId: String get() = fileId
        val buttonModel: CinemaOnlineButtonMode get() = buttonMode
        val playButtonText: String get() = buttonMode.text
        override val type: Int = AppListRowModel.Types.CINEMA_ONLINE
    }

    /**
     * 280, with the ticket's id; summery optionally carries a Summery.CinemaOnline row.
     */
    data class CinemaOnlineTicket(
        val cinemaOnlineTicket: CinemaOnlineTicketModel,
        val summery: Summery.CinemaOnline? = null
    ) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.CINEMA_ONLINE_TICKET
        override val id: String = cinemaOnlineTicket.id
    }

    /**
     * Example: if survey.policy.maxPoints is 10 and sumOfUserPoints() returns 3, userRemainPoints
     * starts at 7. A non-null group maxPoints picks 1503 and a null one picks 1504.
     * userRemainPoints is a body var, so equals ignores it and copy() recomputes it from the
     * survey.
     */
    data class SurveyInformation(
        val survey: SurveyModel.Detail,
        val surveyGroup: SurveyGroupModel,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        /** The survey's own remaining points; the voting screen lowers and raises it as votes change. */
        var userRemainPoints: Int = survey.policy.maxPoints - survey.sumOfUserPoints()
        // The group's own points cap, when it has one, is shown beside the survey's.
        override val type: Int =
            if (surveyGroup.policy.maxPoints != null) AppListRowModel.Types.SURVEY_INFORMATION_WITH_LIMIT
            else AppListRowModel.Types.SURVEY_INFORMATION
        override val id: String = AppListRowModel.Ids.SURVEY_INFORMATION
    }

    /**
     * One votable survey item. makeSurveyReady passes, under the name isDisabled, whether the
     * item's points are still below its cap, which is when the voting screen lets it rise: the
     * up button starts from that flag, the down button from the item holding points; the voting
     * screen switches both as votes change.
     */
    data class SurveyItemList(
        val item: SurveyItemModel,
        val isDisabled: Boolean,
        val surveyType: String? = null,
        val isParticipant: Boolean = false,
        val isSurveyActive: Boolean = true,
        override val spanSize: Int = 1
    ) : AppListRowModel() {
        val data: SurveyItemModel get() = item
        /**
         * Both flags are body vars: the setters change only this instance, equals ignores them,
         * and copy() resets them from the constructor values.
         */
        private var upVoteEnable: Boolean = isDisabled
        /**
         * A null votePoints counts as 0, so the down vote starts off; any points above 0 turn it
         * on.
         */
        private var downVoteEnable: Boolean = (item.votePoints ?: 0) > 0
        val isUpVoteEnable: Boolean get() = upVoteEnable
        val isDownVoteEnable: Boolean get() = downVoteEnable
        fun setUpVoteEnable(enable: Boolean) { upVoteEnable = enable }
        fun setDownVoteEnable(enable: Boolean) { downVoteEnable = enable }
        /**
         * A like survey gives 1501 and a like-dislike survey gives 1502; any other surveyType,
         * null included, gives 1500.
         */
        override val type: Int = when (surveyType) {
            Policy.Types.LIKE -> AppListRowModel.Types.SURVEY_ITEM_LIKE
            Policy.Types.LIKE_DISLIKE -> AppListRowModel.Types.SURVEY_ITEM_LIKE_DISLIKE
            else -> AppListRowModel.Types.SURVEY_ITEM
        }
        override val id: String = item.id
    }

    /**
     * A group of package rows with type 226; the id comes from the caller, and hasDirectDebit
     * defaults to false.
     */
    data class PackageGroup(
        override val id: String,
        val title: String?,
        val subtitle: String,
        val order: Int,
        val groupType: String,
        val isDefault: Boolean,
        val icon: String,
        val packages: List<Package>,
        val info: List<String>?,
        val hasDirectDebit: Boolean = false
    ) : AppListRowModel() {
        val isDirectDebitEnabled: Boolean get() = hasDirectDebit
        override val type: Int = AppListRowModel.Types.PACKAGE_GROUP
    }

    /**
     * Both fields are var constructor properties, so replacing the code or callBack changes
     * equals; the type, 222, and the id are fixed.
     */
    data class PackageApplyDiscountCode(
        var discountCode: String?,
        var callBack: ApplyDiscountCodeInterface?
    ) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.PACKAGE_APPLY_DISCOUNT_CODE
        override val id: String = AppListRowModel.Ids.PACKAGE_APPLY_DISCOUNT_CODE
    }

    /**
     * 223 with a fixed id; discountCode may be null.
     */
    data class PackageRemoveDiscountCode(val discountCode: String?) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.PACKAGE_REMOVE_DISCOUNT_CODE
        override val id: String = AppListRowModel.Ids.PACKAGE_REMOVE_DISCOUNT_CODE
    }

    /**
     * 228; the navigation target is required and non-null, unlike most rows.
     */
    data class PackageBanner(
        override val navigationConfiguration: NavigationConfigurationModel.WithUrl,
        val banner: String
    ) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.PACKAGE_BANNER
        override val id: String = AppListRowModel.Ids.PACKAGE_BANNER
    }

    /**
     * A single object, so every divider in any list is the same instance, with type 227 and id
     * Ids.PACKAGE_DIVIDER.
     */
    object PackageDivider : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.PACKAGE_DIVIDER
        override val id: String = AppListRowModel.Ids.PACKAGE_DIVIDER
    }

    /**
     * 224 here and 225 below, both with fixed ids, so at most one of each can be told apart per
     * list.
     */
    data class PackagePricesDescription(val description: CharSequence?) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.PACKAGE_PRICES_DESCRIPTION
        override val id: String = AppListRowModel.Ids.PACKAGE_PRICES_DESCRIPTION
    }

    data class PackageSupportButton(val text: String?) : AppListRowModel() {
        override val type: Int = AppListRowModel.Types.PACKAGE_SUPPORT_BUTTON
        override val id: String = AppListRowModel.Ids.PACKAGE_SUPPORT_BUTTON
    }

    /**
     * Numeric row types. Most families start from a base number and add the private offsets:
     * GRID_ITEM adds 1, and ITEM and HEADER each add 2. For example, EPISODE_GRID_ITEM is 50 + 2 +
     * 2 + 1 = 55, and EPISODE_DETAIL_GRID_ITEM is 56. Many values are also written as literals in
     * the row classes or the companion, so a new number must be checked against those too.
     */
    object Types {
        private const val ITEM = 2
        private const val GRID_ITEM = 1
        /**
         * LOAD_MORE and HEADER are 1 and 2, the literals in LoadMore and Header.SimilarVideos;
         * HEADER also has the same value as the private ITEM.
         */
        const val LOAD_MORE = 1
        const val HEADER = 2

        const val ARTIST_LIST_ITEM = 10
        const val ARTIST_GRID_ITEM = ARTIST_LIST_ITEM + GRID_ITEM
        /**
         * 12, the next number after the grid variant 11.
         */
        const val ARTIST_INFO = ARTIST_LIST_ITEM + ITEM
        const val CATEGORY_LIST_ITEM = 20
        const val CATEGORY_GRID_ITEM = CATEGORY_LIST_ITEM + GRID_ITEM
        const val FILTER_CATEGORY_GRID_ROW = CATEGORY_LIST_ITEM + HEADER
        const val GENRE_LIST_ITEM = 30
        const val GENRE_GRID_ITEM = GENRE_LIST_ITEM + GRID_ITEM
        /**
         * 30 + 2 + 1 = 33.
         */
        const val FILTER_GENRE_GRID_ROW = GENRE_LIST_ITEM + HEADER + GRID_ITEM
        /**
         * 40 and 41 equal TYPE_CAROUSEL_FILMS and TYPE_FILM_LIST in the companion.
         */
        const val BUNDLE_LIST_ITEM = 40
        const val BUNDLE_GRID_ITEM = BUNDLE_LIST_ITEM + GRID_ITEM
        /**
         * Series family from 50: series 50/51, season 52/53, episode 54/55, then 56 for the detail
         * grid item.
         */
        const val SERIES_LIST_ITEM = 50
        const val SERIES_GRID_ITEM = SERIES_LIST_ITEM + GRID_ITEM
        const val SEASON_OF_SERIES_LIST_ITEM = SERIES_LIST_ITEM + ITEM
        const val SEASON_OF_SERIES_GRID_ITEM = SERIES_LIST_ITEM + HEADER + GRID_ITEM
        const val EPISODE_LIST_ITEM = SERIES_LIST_ITEM + ITEM + ITEM
        const val EPISODE_GRID_ITEM = SERIES_LIST_ITEM + HEADER + HEADER + GRID_ITEM
        const val EPISODE_DETAIL_GRID_ITEM = EPISODE_GRID_ITEM + GRID_ITEM

        /**
         * 61 and 60 equal TYPE_SINGLE_VIDEO_LIST and TYPE_SINGLE_VIDEO.
         */
        const val SINGLE_MOVIE_GRID_ITEM = 61
        const val MOVIE_LIST_ITEM = 60

        /**
         * 70 here and 90 below match TYPE_SLIDER and TYPE_WIDE_SLIDER.
         */
        const val LANDSCAPE_POSTER_ITEM = 70

        const val MAIN_SLIDER_ITEM = 80

        const val WIDE_SLIDER_ITEM = 90

        // Filters
        const val FILTER_TERRITORY_GRID_ROW = 180
        const val FILTER_SORT_BY_GRID_ROW = 190


        //        Widgets
        const val PROMOTED_CAROUSEL_WIDGET = 1000
        const val REGULAR_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + GRID_ITEM
        const val CATEGORY_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER
        const val TAGS_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER + ITEM
        /**
         * 1000 + 2 + 1 + 2 = 1005; ARTIST_CAROUSEL_WIDGET below is 1003.
         */
        const val FRANCHISE_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER + GRID_ITEM + HEADER
        const val ARTIST_CAROUSEL_WIDGET = PROMOTED_CAROUSEL_WIDGET + HEADER + GRID_ITEM
        /**
         * The main slider is 1100 and the wide slider 1101; the landscape poster widget is 1200.
         */
        const val LANDSCAPE_POSTER_WIDGET = 1200
        const val MAIN_SLIDER_WIDGET = 1100
        const val WIDE_SLIDER_WIDGET = MAIN_SLIDER_WIDGET + GRID_ITEM


        const val TAGS_LIST_ITEM = 100
        const val TAG_INFO = 101
        /**
         * 260 and 261, the same as ROW_TYPE_SEASON_LIST_HEADER and ROW_TYPE_SEASON_EPISODE.
         */
        const val SEASON_HEADER = 260
        const val SEASON_EPISODE = SEASON_HEADER + GRID_ITEM
        const val ACTIVE_SESSIONS = 110
        const val TICKETS_LIST_ITEM = 120
        const val TRANSACTIONS_LIST_ITEM = 170
        /**
         * 160, which is also SearchableText.ROW_TYPE_SEARCHABLE_ROW.
         */
        const val TEXT = 160

        const val SUBSCRIPTION_ACTIVE_LIST_ITEM = 140
        /**
         * 141, used with 140 by Subscription, which writes both as literals.
         */
        const val SUBSCRIPTION_NOT_ACTIVE_LIST_ITEM =
            SUBSCRIPTION_ACTIVE_LIST_ITEM + GRID_ITEM

        const val VIDEO_COMMENT = 130
        const val VIDEO_OVERVIEW_TRAILER = 150
        /**
         * 150 + 2 = 152, the video summary row.
         */
        const val VIDEO_OVERVIEW_SUMMERY = VIDEO_OVERVIEW_TRAILER + HEADER

        const val TV_CHANNEL = 240
        /**
         * 220 and 221, also written as literals in Package and PackageDescription.
         */
        const val PACKAGE = 220
        const val PACKAGE_DESCRIPTION = PACKAGE + GRID_ITEM


        /**
         * The same 231 and 230 as the companion's ISP row types.
         */
        const val ISP_HEADER = 231
        const val ISP = 230


        const val SUMMERY = 200
        const val GALLERY_LIST_ITEM = 210
        const val GALLERY_PAGER_ITEM = GALLERY_LIST_ITEM + GRID_ITEM

        const val FRANCHISE_LIST_ITEM = 1400
        const val FRANCHISE_GRID_ITEM = FRANCHISE_LIST_ITEM + GRID_ITEM

        const val PROMOTED_VIDEO_WIDGET = 1300


        const val CONFIG = 250
        const val CONFIG_SECTION = 251


        /**
         * 250 + 2 = 252, after CONFIG_SECTION's 251.
         */
        const val CONFIG_OPTION = CONFIG + HEADER

        // Rows of the core package's screens
        const val SEASON_PICKER = 153
        const val OVERVIEW_HEADER = 154
        /**
         * Carousel widgets 1007 and 1009 to 1013 sit after the computed 1000 to 1005.
         */
        const val CONTINUE_WATCHING_CAROUSEL_WIDGET = 1012
        const val EPISODES_CAROUSEL_WIDGET = 1007
        const val EXCLUSIVE_CAROUSEL_WIDGET = 1009
        const val LIVE_STREAM_CAROUSEL_WIDGET = 1011
        const val VITRINE_CAROUSEL_WIDGET = 1010
        const val LOAD_MORE_CAROUSEL_WIDGET = 1013
        /**
         * 1300 + 1 = 1301.
         */
        const val PROMOTED_VIDEOS_CAROUSEL_WIDGET = PROMOTED_VIDEO_WIDGET + GRID_ITEM
        const val EXCLUSIVE_LIST_ITEM = 1700
        const val VITRINE_LIST_ITEM = 1800
        const val TEASER_VIDEO_ITEM = 157
        /**
         * 130 + 2 = 132 and 130 + 1 = 131, beside VIDEO_COMMENT.
         */
        const val ADD_COMMENT = VIDEO_COMMENT + HEADER
        const val MORE_COMMENT = VIDEO_COMMENT + GRID_ITEM
        const val GALLERY = 156
        /**
         * Package rows 222 to 228 follow PACKAGE (220) and PACKAGE_DESCRIPTION (221).
         */
        const val PACKAGE_GROUP = 226
        const val PACKAGE_APPLY_DISCOUNT_CODE = 222
        const val PACKAGE_REMOVE_DISCOUNT_CODE = 223
        const val PACKAGE_BANNER = 228
        const val PACKAGE_DIVIDER = 227
        const val PACKAGE_PRICES_DESCRIPTION = 224
        const val PACKAGE_SUPPORT_BUTTON = 225
        const val CAST_LIST_ITEM = 2000
        const val CAST_GRID_ITEM = CAST_LIST_ITEM + GRID_ITEM
        const val CASTS = 155
        /**
         * 272; the 286 and 280 below pair with the literal 285 in Summery.CinemaOnline.
         */
        const val VIDEO_CAST = 272
        const val CINEMA_ONLINE = 286
        const val CINEMA_ONLINE_TICKET = 280
        /**
         * 1500 to 1504; Summery.Survey uses the literal 1505.
         */
        const val SURVEY_ITEM = 1500
        const val SURVEY_ITEM_LIKE = 1501
        const val SURVEY_ITEM_LIKE_DISLIKE = 1502
        const val SURVEY_INFORMATION_WITH_LIMIT = 1503
        const val SURVEY_INFORMATION = 1504
    }

    /**
     * Fixed id strings; a row that uses one can be told apart only once per list. Several strings
     * also appear as inline literals in the row classes, such as "id_load_more" in LoadMore and
     * "id_artist_summary" in Summery.Artist, so changing a string here does not change those rows.
     */
    object Ids {
        const val CATEGORY_INFO = "id_category_info"
        const val CATEGORY_SUMMARY = "id_category_summary"
        const val ARTIST_INFO = "id_artist_info"
        const val ARTIST_SUMMARY = "id_artist_summary"
        const val TAG_INFO = "id_tag_info"
        const val TAG_SUMMERY = "id_tag_summery"
        const val LOAD_MORE = "id_load_more"
        const val CONFIG_ONE_SECTION = "id_config_one_section"
        const val VIDEO_OVERVIEW_SUMMERY = "id_video_overview_summery"
        const val VIDEO_OVERVIEW_GALLERY = "id_video_overview_gallery"
        const val HEADER_RELATED_VIDEOS = "id_header_related_videos"
        const val VIDEO_OVERVIEW_TRAILER = "id_video_overview_trailer"
        const val SIMILAR_VIDEOS = "id_similar_videos"
        const val PACKAGE_DESCRIPTION = "id_package_description"
        const val ISP_FREE_TRAFFIC = "id_isp_free_traffic"
        const val ISP_HALF_TRAFFIC = "id_isp_half_traffic"

        const val ADD_COMMENT = "id_add_comment"
        const val MORE_COMMENT = "id_more_comment"
        const val VIDEO_OVERVIEW_CASTS = "id_video_overview_casts"
        const val SURVEY_INFORMATION = "id_survey_information"
        const val PACKAGE_APPLY_DISCOUNT_CODE = "id_package_apply_discount_code"
        const val PACKAGE_REMOVE_DISCOUNT_CODE = "id_package_remove_discount_code"
        const val PACKAGE_BANNER = "id_package_banner"
        const val PACKAGE_DIVIDER = "id_package_divider"
        const val PACKAGE_PRICES_DESCRIPTION = "id_package_prices_description"
        const val PACKAGE_SUPPORT_BUTTON = "id_package_support_button"
    }
}
